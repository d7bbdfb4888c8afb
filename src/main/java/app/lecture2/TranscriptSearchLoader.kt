package app.lecture2

import android.util.Log
import app.download.TranscriptUtils

/**
 * Loads the transcript of the current lecture, parses it and builds the highlighted chunks.
 */
internal class TranscriptSearchLoader(private val viewModel: SearchResultsViewModel) {

    /**
     * Fetches the transcript, parses it and works out which chunk to highlight.
     */
    public suspend fun load(){
        try {
            // Fetch the transcript for the current lecture ID and search text.
            viewModel.downloadState.value = viewModel.lectureManager.fetchTranscript(viewModel.lectureId.toString(),viewModel.searchText)
            // With no transcript, the method returns early and transcriptState and
            // highlightedChunks keep their earlier values.
            if(viewModel.downloadState.value == null || viewModel.downloadState.value!!.data.transcription.isNullOrEmpty())
                return

            val batchName = viewModel.downloadState.value!!.data.transcription?.firstOrNull()
            // A blank first entry also stops here, before any parsing.
            if(batchName.isNullOrBlank())
                return

            // Parse the transcript into timestamped lines.
            viewModel.transcriptState.value =
                TranscriptUtils.parseTimestamps(viewModel.downloadState.value!!.data.transcription!!.joinToString("\n"), viewModel.isSecondaryLanguageEnabled.value)
            if(viewModel.transcriptState.value != null) {
                viewModel.highlightedChunks.value = TranscriptUtils.splitForHighlight(viewModel.highlightStyle, viewModel.transcriptState.value!!)
                // Determine the index item matching current audio play marker.
                val currentLecture = viewModel.playerManager.currentLectureState.value
                // If this lecture is the one playing, the highlight follows playback. Otherwise it
                // comes from the parsed transcript.
                viewModel.statsState.value = if (currentLecture != null && currentLecture.id == viewModel.lectureId.toLong() && viewModel.playerManager.isPlaying()) {
                    // Last chunk holding a timestamp at or before the playback position.
                    viewModel.highlightedChunks.value?.indexOfLast { chunk ->
                        chunk.getStringAnnotations(0, chunk.text.length).any { annotation ->
                            val timestamp = annotation.item.toLongOrNull()
                            // With no player the position counts as 0. indexOfLast gives -1 when
                            // no chunk qualifies, and a null chunk list gives null.
                            timestamp != null && timestamp <= (viewModel.playerManager.player?.currentPosition ?: 0L)
                        }
                    }
                } else {
                    TranscriptUtils.findHighlightedChunkIndex(viewModel.transcriptState.value!!)
                }
            }

        }catch (e: Exception){
            // Exceptions are logged here, and any states already set before the failure stay set.
            e.printStackTrace()
            Log.e("KnowledgeDetailViewModel", "Exception while getting transcript ${e.message}")
        }
    }

}
