package ab

typealias e_2 = app.subtitle.AssSubtitleParserFactory
