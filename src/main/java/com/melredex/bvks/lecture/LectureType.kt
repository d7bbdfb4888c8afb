package com.melredex.bvks.lecture

/** The scripture series the player's episode search tells apart, by the lecture type's name. */
enum class LectureType { BHAGAVAD_GITA, SRIMAD_BHAGAVATAM, BHAGAVAD_GITA_LIBRARY }
