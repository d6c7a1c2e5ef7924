/*
 * Supplies one of several objects chosen by the id fixed at construction: serializer-backed
 * factories, bitmaps, an empty vector image, a painter, and font or image providers. The id is
 * read on every invoke call, so one supplier always yields the same kind of object.
 */
package app.tmdb;

import app.functions.ProvidableCompositionLocal;
import app.graphics.BitmapFactoryUtils;
import app.graphics.ImageBitmap;
import app.lambda.Supplier;
import app.painter.ImagePainter;
import app.serialization.ObjectFactory;
import app.ui.FontProvider;
import app.ui.ImageProvider;
import app.ui.LazyAssets;
import app.ui.TomatoesLogo;
import app.vector.ImageVectorBuilder;

public final class LazyServiceSupplier implements Supplier {

    public final int switchId;

    public LazyServiceSupplier(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1, 3, 4 and 5 build a new object on each call, cases 2, 6 and 7 read values
        // from LazyAssets, and cases 8 and 9 return singletons.
        switch (this.switchId) {
            case 0: {
                return new ObjectFactory(TmdbTvContentRatingSerializer.INSTANCE, 0);
            }
            case 1: {
                return new ObjectFactory(TmdbVideoResultSerializer.INSTANCE, 0);
            }
            case 2: {
                // The same LazyAssets.bitmap value that case 5 wraps in a painter.
                return LazyAssets.bitmap.getValue();
            }
            case 3: {
                return BitmapFactoryUtils.create(1, 1, 0, 28);
            }
            case 4: {
                // A one-by-one vector image built under the name "emptyImageVector".
                return new ImageVectorBuilder(
                        "emptyImageVector",
                        1.0F,
                        1.0F,
                        1.0F,
                        1.0F,
                        0L,
                        0,
                        false,
                        224
                ).build();
            }
            case 5: {
                return new ImagePainter((ImageBitmap) LazyAssets.bitmap.getValue());
            }
            case 6: {
                return LazyAssets.model.getValue();
            }
            case 7: {
                return LazyAssets.vector.getValue();
            }
            case 8: {
                return FontProvider.INSTANCE;
            }
            case 9: {
                ProvidableCompositionLocal local = TomatoesLogo.INSTANCE;
                return ImageProvider.INSTANCE;
            }
            // Any id outside 0 to 9, negative ones included, returns an empty string instead of
            // failing.
            default: {
                return "";
            }
        }
    }
}
