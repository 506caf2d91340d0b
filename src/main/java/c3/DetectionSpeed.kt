package c3

/** Detection speeds: NORMAL takes a frame only when the last one is done and the delay passed. */
enum class DetectionSpeed { NORMAL, UNRESTRICTED }
