package wa

typealias a_2 = app.subtitle.AssHandler
