package app.navigation

import kotlinx.serialization.KSerializer

// The names under which the route companions (CatalogRouteCompanion, ...) hand out the routes' serializers;
// each is the route's own.
object CatalogRouteSerializer : KSerializer<CatalogRoute> by CatalogRoute.serializer()
object DetailRouteSerializer : KSerializer<DetailRoute> by DetailRoute.serializer()
object PersonDetailRouteSerializer : KSerializer<PersonDetailRoute> by PersonDetailRoute.serializer()
