package j4

import androidx.work.Logger

/** The constraint tracker's log tag under its compiled name. */
object m_2 {
    @JvmField val a: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
