package app.gif;

import android.os.Build;

import app.image.h_2;
import coil.source.j_2;

public final class DecoderFactory implements r7.b_2 {
    @Override
    public final j_2 a() {
        // SDK 28 and above get b7.a_2; older versions get h_2.
        return Build.VERSION.SDK_INT >= 28
                ? new b7.a_2()
                : new h_2();
    }
}
