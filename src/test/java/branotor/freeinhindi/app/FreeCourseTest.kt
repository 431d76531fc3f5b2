/*
 * Drives the free course from the main screen's chapter grid to a chapter's Subtopics list and on
 * to a subtopic's Content page. The h2000dp qualifier gives a screen tall enough for every list
 * row to be laid out, because findViewHolderForAdapterPosition returns null for rows that are not.
 * Robolectric records started intents without opening their activities. Each step therefore reads
 * the intent the current screen started with nextStarted and launches the next screen from it.
 */
package branotor.freeinhindi.app

import android.content.Intent
import android.view.View
import branotor.freeinhindi.app.Screens.Content
import branotor.freeinhindi.app.Screens.MainActivity
import branotor.freeinhindi.app.Screens.Subtopics
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 8, 9 and 10: the chapter grid, a chapter's subtopics with ad rows, and a subtopic's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FreeCourseTest {
    /**
     * Builds the grid cell straight from the adapter and clicks it, then checks that a Subtopics
     * intent was started and launches it. It then advances the looper clock by 300 ms so that work
     * the screen schedules within that time has run before callers read its list. Each call builds
     * its own MainActivity.
     */
    private fun openChapter(index: Int): Subtopics {
        val main = launch(MainActivity::class.java)
        val grid = main.binding.gridView
        grid.adapter.getView(index, null, grid).performClick()
        val intent = nextStarted(main)!!
        assertEquals(Subtopics::class.java.name, intent.component!!.className)
        val subtopics = launch(Subtopics::class.java, intent)
        idleFor(300)
        return subtopics
    }

    /** Taps a row of the subtopic list and returns the Content intent it starts. */
    private fun tapRow(subtopics: Subtopics, row: Int): Intent {
        // The row must be laid out, or the view holder is null and the !! throws.
        subtopics.binding.subtopicRecycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return nextStarted(subtopics)!!
    }

    @Test
    fun aChapterTapLeadsToItsSubtopicsAndASubtopicTapToItsPage() {
        val main = launch(MainActivity::class.java)
        val chapter = main.binding.gridView.adapter.getView(1, null, main.binding.gridView)
        assertEquals("Tenses", chapter.findViewById<android.widget.TextView>(R.id.chapter_title).text.toString())

        // openChapter launches a MainActivity of its own, so the one above only checks the cell's
        // title.
        val subtopics = openChapter(1)
        assertEquals("Tenses", subtopics.supportActionBar!!.title)
        assertEquals(View.GONE, subtopics.binding.pwText.visibility)
        // No ad row comes before row 5, so row 2 is the chapter's third subtopic.
        val open = tapRow(subtopics, 2)
        assertEquals("Future Tense (भविष्य काल)", open.getStringExtra("title"))

        val content = launch(Content::class.java, open)
        // The download button starts disabled. It is expected to be enabled only once the page has
        // loaded, which gets up to 2000 ms of looper time.
        assertFalse(content.binding.downloadContent.isEnabled)
        idleFor(2000)
        // This is the HTML string last passed to loadDataWithBaseURL, so the page is checked as
        // text and is not rendered.
        val page = shadowOf(content.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("<span>Future Tense (भविष्य काल)</span>"))
        assertTrue(content.binding.downloadContent.isEnabled)
        assertEquals(View.VISIBLE, content.binding.webView.visibility)
        assertEquals("Future Tense (भविष्य काल)", content.binding.tv1.text.toString())
    }

    @Test
    fun rowsBeforeBetweenAndAfterTheAdRowsOpenTheirOwnSubtopic() {
        val subtopics = openChapter(0)
        val recycler = subtopics.binding.subtopicRecycler
        // There are 14 rows: 12 subtopics (0 to 11) plus the ad rows at positions 5 and 10.
        assertEquals(14, recycler.adapter!!.itemCount)
        assertTrue(recycler.findViewHolderForAdapterPosition(5)!!.itemView is NativeAdView)
        assertTrue(recycler.findViewHolderForAdapterPosition(10)!!.itemView is NativeAdView)
        // Each ad row above a row shifts it by one. Row 6 is subtopic 5 (one ad above) and row 13
        // is subtopic 11 (two ads above). The pairs take the rows on either side of each ad row
        // and the last row.
        for ((row, subtopic) in listOf(4 to 4, 6 to 5, 9 to 8, 11 to 9, 13 to 11)) {
            val open = tapRow(subtopics, row)
            assertEquals(subtopic, open.getIntExtra("position", -1))
            assertEquals(0, open.getIntExtra("positionParent", -1))
            val title = recycler.findViewHolderForAdapterPosition(row)!!.itemView
                .findViewById<android.widget.TextView>(R.id.pubName).text.toString()
            assertEquals(title, open.getStringExtra("title"))
        }
    }

    @Test
    fun downloadPdfOpensTheChaptersTopicUrl() {
        val subtopics = openChapter(2)
        subtopics.binding.downloadPDF.performClick()
        assertEquals("https://example.com/pdf/sentences.pdf", nextStarted(subtopics)!!.dataString)
    }

    @Test
    fun aChapterIndexPastTheEndLeavesTheWaitTextShown() {
        // Position 3 is past the chapters, so the screen is expected to set no adapter and keep
        // its wait text visible.
        val subtopics = launch(Subtopics::class.java, Intent().putExtra("position", 3))
        idleFor(300)
        assertEquals(View.VISIBLE, subtopics.binding.pwText.visibility)
        assertNull(subtopics.binding.subtopicRecycler.adapter)
    }

    @Test
    fun contentsLinksOpenTelegramAndItsBackArrowCloses() {
        val content = launch(Content::class.java, Intent().putExtra("position", 0))
        content.binding.fabJoin.performClick()
        assertEquals("https://t.me/samplechannel", nextStarted(content)!!.dataString)
        content.binding.downloadContent.performClick()
        assertEquals("https://t.me/samplechannel", nextStarted(content)!!.dataString)
        content.binding.backBtn.performClick()
        // The back arrow is checked through isFinishing, since it starts no intent.
        assertTrue(content.isFinishing)
    }
}
