package h5

typealias y_2 = androidx.navigation.NavHostController
