package app.subtitle

/**
 * Stand-in for the handler of the ASS/SSA subtitle renderer (libass) that the player hands to its
 * extractors and subtitle parsers. The renderer is not rebuilt: this holds no state and draws nothing;
 * SSA subtitles are parsed by media3 (see AssSubtitleParserFactory) and shown as plain cues.
 */
class AssHandler
