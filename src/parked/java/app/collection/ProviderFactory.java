/*
 * Supplier whose result is chosen by the index given at construction. Indices 0 to 2 replace the
 * ItemClickHandler held in ErrorState.state with a modified copy, and index 1 also resets browsing
 * fields and launches a background task. Indices 3 to 12 and 18 to 28 build serializers: list
 * serializers over an element serializer, or enum serializers over MediaType or PlaybackSession
 * constants. Index 13 gives a zero pair, 14 and 15 always throw, 16 and 17 return shared default
 * objects, and every other index, negatives included, returns GMTDate.b().
 */
package app.collection;

import app.collections.EmptyList;
import app.common.Unit;
import app.coroutines.CoroutineLaunchKt;
import app.bellebex.RealBellebexTorrentFileDtoSerializer;
import app.bellebex.TorboxTorrentFileDtoSerializer;
import app.flow.MutableFlowState;
import app.flow3.DefaultHolder;
import app.flow3.DefaultValue;
import app.foundation.IntPair;
import app.function.Supplier;
import app.functions.RuntimeErrors;
import app.jobs.LaunchedTask;
import app.serialization.ElementListSerializer;
import app.serialization.EnumSerializers;
import app.serialization.StringSerializer;
import app.trakt.sync.TraktHistoryEpisodeRequestDtoSerializer;
import app.trakt.sync.TraktHistoryMovieRequestDtoSerializer;
import app.trakt.sync.TraktHistorySeasonRequestDtoSerializer;
import app.trakt.sync.TraktHistoryShowRequestDtoSerializer;
import app.trakt.sync.TraktWatchedEpisodeDtoSerializer;
import app.trakt.sync.TraktWatchedSeasonDtoSerializer;
import com.google.common.util.concurrent.t0_2;
import io.ktor.util.date.GMTDate;

public final class ProviderFactory implements Supplier {
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                MutableFlowState stateFlow = ErrorState.state;
                // Copies the current state with one flag set to true and the rest passed as null
                // or false. Cases 0, 2 and 1 each set a different one of three neighbouring
                // boolean arguments.
                stateFlow.updateState(null, ItemClickHandler.copy((ItemClickHandler) stateFlow.getValue(), null, null, false, null, false, null, null, false, false, true, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, -67235841, 31));
                return unit;
            }
            case 1: {
                MutableFlowState stateFlow = ErrorState.state;
                ItemClickHandler current = (ItemClickHandler) stateFlow.getValue();
                MediaType mediaType = MediaType.MOVIE;
                Preset firstPreset = PrimaryPresets.preset;
                Preset secondPreset = SecondaryPresets.preset;
                // Besides its own flag, this copy sets two empty strings, MediaType.MOVIE, a true
                // flag, "rank" with "asc", and an empty list. The two preset values read above are
                // not passed to copy.
                stateFlow.updateState(null, ItemClickHandler.copy(current, null, null, false, null, false, null, null, false, false, false, true, null, null, null, null, null, null, false, null, null, null, null, null, "", "", mediaType, true, "rank", "asc", EmptyList.INSTANCE, null, null, null, 134090751, 12));
                // The task is launched in ErrorState.scope only after the state update has been
                // issued.
                CoroutineLaunchKt.launch(ErrorState.scope, null, null, new LaunchedTask(2, null), 3);
                return unit;
            }
            case 2: {
                MutableFlowState stateFlow = ErrorState.state;
                // Sets to true the boolean argument just before the one case 0 sets, and leaves
                // the others false or null.
                stateFlow.updateState(null, ItemClickHandler.copy((ItemClickHandler) stateFlow.getValue(), null, null, false, null, false, null, null, false, true, false, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, -126977, 31));
                return unit;
            }
            case 3:
                // Each serializer case builds a new instance on every call, so callers do not
                // share one object.
                return new ElementListSerializer(FolderGifOverrideSerializer.INSTANCE, 0);
            case 4:
                // Builds an enum serializer from the given serial name and all MediaType
                // constants, in declaration order.
                return EnumSerializers.create("com.quatetix.app.features.collection.TmdbCollectionMediaType", MediaType.values());
            case 5:
                return new ElementListSerializer(TmdbCollectionPartSerializer.INSTANCE, 0);
            case 6:
                return new ElementListSerializer(TmdbCollectionSearchResultSerializer.INSTANCE, 0);
            case 7:
                // Same construction as index 4, but over all PlaybackSession constants under its
                // own serial name.
                return EnumSerializers.create("com.quatetix.app.features.collection.TmdbCollectionSourceType", PlaybackSession.values());
            case 8:
                return new ElementListSerializer(TmdbCompanySearchResultSerializer.INSTANCE, 0);
            case 9:
                return new ElementListSerializer(TmdbListItemSerializer.INSTANCE, 0);
            case 10:
                // Index 10 builds the same list serializer as 9, just as 23 and 24 repeat 21 and
                // 22.
                return new ElementListSerializer(TmdbListItemSerializer.INSTANCE, 0);
            case 11:
                return new ElementListSerializer(TmdbPersonCreditCastSerializer.INSTANCE, 0);
            case 12:
                return new ElementListSerializer(TmdbPersonCreditCrewSerializer.INSTANCE, 0);
            case 13:
                // Returns a new pair of zeros each time.
                return new IntPair(0, 0);
            case 14:
                // The explicit throw ensures this case never returns a value, even if fail returns
                // normally.
                RuntimeErrors.fail("Unexpected call to default provider");
                throw new t0_2(0);
            case 15:
                // This index always ends in an IllegalStateException and never yields a value.
                IllegalStateException exception = new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                throw exception;
            case 16:
                // Indices 16 and 17 return shared objects, not fresh ones.
                return DefaultValue.INSTANCE;
            case 17:
                return DefaultHolder.instance;
            case 18:
                return new ElementListSerializer(RealBellebexTorrentFileDtoSerializer.INSTANCE, 0);
            case 19:
                return new ElementListSerializer(StringSerializer.INSTANCE, 0);
            case 20:
                return new ElementListSerializer(TorboxTorrentFileDtoSerializer.INSTANCE, 0);
            case 21:
                return new ElementListSerializer(TraktHistoryMovieRequestDtoSerializer.INSTANCE, 0);
            case 22:
                return new ElementListSerializer(TraktHistoryShowRequestDtoSerializer.INSTANCE, 0);
            case 23:
                return new ElementListSerializer(TraktHistoryMovieRequestDtoSerializer.INSTANCE, 0);
            case 24:
                return new ElementListSerializer(TraktHistoryShowRequestDtoSerializer.INSTANCE, 0);
            case 25:
                return new ElementListSerializer(TraktHistoryEpisodeRequestDtoSerializer.INSTANCE, 0);
            case 26:
                return new ElementListSerializer(TraktHistorySeasonRequestDtoSerializer.INSTANCE, 0);
            case 27:
                return new ElementListSerializer(TraktWatchedEpisodeDtoSerializer.INSTANCE, 0);
            case 28:
                return new ElementListSerializer(TraktWatchedSeasonDtoSerializer.INSTANCE, 0);
            default:
                // Any index without its own case, negatives included, falls through to
                // GMTDate.b().
                return GMTDate.b();
        }
    }
}
