/*
 * Android text span that, on each draw, applies a fixed alpha to the paint and installs a shader
 * taken from a Compose derived state built from this span.
 */
package app.span;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.functions.ComposeEffect;
import app.functions.LetterboxdLogo;
import app.functions.StateValue;

import app.geometry.PackedVector;

import app.layout.ControlLayout;

import app.profile.ProfileListItem;

import ui.modifier.DispatchingThunk;

public final class BrushTextSpan extends CharacterStyle implements UpdateAppearance {
   public final ControlLayout brush;
   public final float alpha;
   public final StateValue size;
   public final LetterboxdLogo shader;

   public BrushTextSpan(ControlLayout brush, float alpha) {
      super();
      this.brush = brush;
      this.alpha = alpha;
      this.size = ComposeEffect.createState(new PackedVector(9205357640488583168L));
      // Built last, so brush, alpha and size are already set on the this reference that the thunk
      // receives.
      this.shader = ComposeEffect.createDerivedState(new DispatchingThunk(15, this));
   }

   public void updateDrawState(TextPaint paint) {
      ProfileListItem.applyAlpha(paint, this.alpha);
      // Casts the derived state's current value to Shader; a value of any other type throws
      // ClassCastException.
      paint.setShader((Shader)this.shader.getValue());
   }
}
