package o

/** How far a home page widget's load has come. */
enum class LoadState { IDLE, FETCHING, FETCHED }
