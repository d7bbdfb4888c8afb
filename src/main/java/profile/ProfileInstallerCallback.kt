package profile

import android.util.Log
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import com.google.gson.Gson
import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

/**
 * kind selects both the logging behaviour and the value returned by get().
 */
class ProfileInstallerCallback(@JvmField val kind: Int) : ProfileInstaller.DiagnosticsCallback {

    /**
     * The flag z is ignored; this constructor always uses kind 27.
     */
    constructor(z: Boolean) : this(27)

    companion object {

        // Gson throws JsonSyntaxException on malformed JSON.
        @JvmStatic
        fun parseConfig(json: String): LectureType {
            return Gson().fromJson(json, LectureType::class.java)
        }

        @JvmStatic
        fun parseManifest(json: String): LectureSearchList {
            return Gson().fromJson(json, LectureSearchList::class.java)
        }

        @JvmStatic
        fun parseProfile(json: String): LectureTags {
            return Gson().fromJson(json, LectureTags::class.java)
        }

        @JvmStatic
        fun parseDump(json: String): LectureTitle {
            return Gson().fromJson(json, LectureTitle::class.java)
        }

        @JvmStatic
        fun parseArchive(json: String): LectureTranslation {
            return Gson().fromJson(json, LectureTranslation::class.java)
        }
    }

    override fun onResultReceived(i: Int, any: Any?) {
        // Kind 28 ignores all results.
        when (this.kind) {
            28 -> {
            }

            else -> {
                val sb = when (i) {
                    2 -> "RESULT_ALREADY_INSTALLED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    1 -> "RESULT_INSTALL_SUCCESS"
                    7 -> "RESULT_IO_EXCEPTION"
                    4 -> "RESULT_NOT_WRITABLE"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    else -> ""
                }
                // Codes 6, 7 and 8 are logged as errors, with any cast to Throwable; a
                // non-Throwable payload throws ClassCastException. Codes without a name are logged
                // with an empty message.
                if (i == 6 || i == 7 || i == 8) {
                    Log.e("ProfileInstaller", sb, any as Throwable?)
                } else {
                    Log.d("ProfileInstaller", sb)
                }
            }
        }
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        when (this.kind) {
            28 -> {
            }

            else -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
            }
        }
    }

    private fun handleResult(i: Int, any: Serializable?) {
    }

    private fun clearState() {
    }

    /**
     * Maps code 7 to 6; every other input maps to 3.
     */
    fun mapResultCode(i: Int): Int {
        if (i == 7) {
            return 6
        }
        return 3
    }
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 114-147, kept in place).

    override fun get(): Any? {
        // Reading the registry makes sure it is initialized.
        FlagRegistry.flags
        // Kinds 4, 5, 15, 17–20 and 23 are converted to Int. Negative kinds and kinds above 23
        // fall through to zzph.zzc().
        return when (this.kind) {
            0 -> zzpb.zzN()
            1 -> zzpb.zzO()
            2 -> zzpk.zzc()
            3 -> zzpb.zzag()
            4 -> zzpb.zzq().toInt()
            5 -> zzpb.zzi().toInt()
            6 -> zzpb.zzaq()
            7 -> zzpb.zzan()
            8 -> zzpb.zzao()
            9 -> zzpb.zzf()
            10 -> zzpb.zzak()
            11 -> zzpb.zzas()
            12 -> zzpb.zzai()
            13 -> zzpk.zzb()
            14 -> zzpb.zzap()
            15 -> zzpb.zzT().toInt()
            16 -> zzpb.zzM()
            17 -> zzpb.zzK().toInt()
            18 -> zzpb.zzL().toInt()
            19 -> zzpb.zzp().toInt()
            20 -> zzpb.zzo().toInt()
            21 -> zzpb.zzat()
            22 -> zzpb.zzau()
            23 -> zzpb.zzu().toInt()
            else -> zzph.zzc()
        }
    }
*/
}
