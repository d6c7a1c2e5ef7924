/*
 * A deferred action whose five untyped fields mean different things depending on the tag. With tag
 * 0 it turns a company search result into one collection source per media type and hands the
 * finished list to ListEditor.fetchItems. Any other tag resolves a parameter's type through the
 * StateHolder held in the first field. For that it uses a ResolveOptions copy that carries the
 * owner's descriptor and the enabled state of the resolve flags.
 */
package app.collection;

import app.common.Unit;
import app.context.OwnerContext;
import app.core2.StateHolder;
import app.core2.TypedHolder;
import app.jobs.StringUtils;
import app.lambdas.Supplier;
import app.lists.CollectionsKt;
import app.options.ResolveFlags;
import app.reflect.OwnerType;
import app.reflect.ParameterType;
import app.resolve.ResolveOptions;
import app.shared.ListUtils;
import java.util.ArrayList;

public final class CompanyListBuilder
        implements Supplier {
    public final int tag;
    public final Object source;
    public final Object prefix;
    public final Object suffixA;
    public final Object suffixB;
    public final Object region;

    /**
     * Constructor arguments are stored in order, with the tag last, so callers must pass the
     * objects that the chosen tag's branch casts them to.
     */
    public CompanyListBuilder(Object object, Object object2, Object object3, Object object4, Object object5, int n) {
        this.tag = n;
        this.source = object;
        this.prefix = object2;
        this.suffixA = object3;
        this.suffixB = object4;
        this.region = object5;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                CollectionItemModel model = (CollectionItemModel) this.source;
                Iterable mediaTypes;
                // When useAllTypes is set, the list is fixed to MOVIE then TV and model.mediaTypes
                // is ignored.
                if (model.useAllTypes) {
                    mediaTypes = ListUtils.listOf(new MediaType[]{MediaType.MOVIE, MediaType.TV});
                } else {
                    mediaTypes = ListUtils.copyOf(model.mediaTypes);
                }
                String string2 = (String) this.prefix;
                String string3 = (String) this.suffixA;
                String string4 = (String) this.suffixB;
                TmdbCompanySearchResult tmdbCompanySearchResult = (TmdbCompanySearchResult) this.region;
                // The list is presized from mediaTypes; exactly one source is added per media
                // type.
                ArrayList<CollectionSource> arrayList = new ArrayList<CollectionSource>(CollectionsKt.collectionSizeOrDefault(mediaTypes, 10));
                for (MediaType mediaType : (Iterable<MediaType>) mediaTypes) {
                    String title;
                    // With a single chosen type list the title is the prefix unchanged; only the
                    // all-types case appends a suffix.
                    if (!model.useAllTypes) {
                        title = string2;
                    } else {
                        // with both media types, each entry gets its own suffix
                        int ordinal = mediaType.ordinal();
                        String suffix;
                        // Ordinal 0 takes suffixA and ordinal 1 takes suffixB, and any other
                        // ordinal throws. For example, a prefix "Studio" with suffixA "Movies"
                        // gives "Studio Movies" for the first entry.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new com.google.common.util.concurrent.t0_2(0);
                            }
                            suffix = string4;
                        } else {
                            suffix = string3;
                        }
                        title = StringUtils.concat(string2, " ", suffix);
                    }
                    Integer companyId = tmdbCompanySearchResult.id;
                    String string5 = mediaType.name();
                    String string6 = model.sortBy;
                    FilterParams filterParams = model.filters;
                    // Every source is tagged "tmdb" and "COMPANY" and carries the search result's
                    // id, the media type's name, and the model's sort order and filters.
                    arrayList.add(new CollectionSource("tmdb", null, null, null, null, "COMPANY", title, companyId, null, string5, string6, null, filterParams, 2334));
                }
                // The list is handed over once, after the loop, so fetchItems sees all media types
                // together.
                ListEditor.fetchItems(arrayList);
                return Unit.INSTANCE;
            }
        }
        // Every tag other than 0 lands here.
        TypedHolder typedHolder = (TypedHolder) this.source;
        ParameterType parameterType = (ParameterType) this.prefix;
        ResolveOptions resolveOptions = (ResolveOptions) this.suffixA;
        OwnerContext ownerContext = (OwnerContext) this.suffixB;
        ResolveFlags resolveFlags = (ResolveFlags) this.region;
        StateHolder stateHolder = (StateHolder) typedHolder.tertiary;
        OwnerType ownerType = ownerContext.getOwner();
        // Options are copied twice: first to set the owner's descriptor (null when there is no
        // owner), then to set the flags' enabled state.
        return stateHolder.getTypeForParameter(parameterType,
                ResolveOptions.copy(ResolveOptions.copy(resolveOptions, null, false, null, ownerType != null ? ownerType.getDescriptor() : null, 31), null, resolveFlags.isEnabled(), null,
                null, 59));
    }
}
