package app.meta3

/** A navigation target named by an id. */
interface Identified
