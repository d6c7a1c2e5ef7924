package app.collection

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A collection folder stored and read back through the first commit's folder serializer. */
class CollectionFolderSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun absentElementsTakeTheirDefaultsAndDefaultsAreNotWritten() {
        val folder = json.decodeFromString(CollectionFolderSerializer, """{"id":"f1","title":"Marvel","hideTitle":true}""")
        assertEquals(true, folder.focusGifEnabled)
        assertEquals("poster", folder.tileShape)
        assertEquals(true, folder.hideTitle)
        assertEquals(emptyList<CollectionSource>(), folder.sources)

        val stored = json.encodeToString(CollectionFolderSerializer, folder.copy(focusGifEnabled = false))
        assertEquals("""{"id":"f1","title":"Marvel","focusGifEnabled":false,"hideTitle":true}""", stored)
        assertFalse(json.decodeFromString(CollectionFolderSerializer, stored).focusGifEnabled)
    }

    @Test(expected = MissingFieldException::class)
    fun aFolderWithoutTitleIsRejected() {
        json.decodeFromString(CollectionFolderSerializer, """{"id":"f1"}""")
    }
}
