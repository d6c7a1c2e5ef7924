package playback

typealias ThresholdMode = app.dratavo.ProgressMode
