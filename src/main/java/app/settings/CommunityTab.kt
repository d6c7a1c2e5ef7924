package app.settings

/** The two lists of the community page: top donors (contributors) and the latest donations (supporters). */
enum class CommunityTab { Contributors, Supporters }
