/*
 * Tests that the batch adapter's item count stays at one after the list passed to setBatches is
 * cleared.
 */
package ui.userprofile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapterTest {
    fun testSetBatchesCopiesItems() {
        val items = arrayListOf(BatchProgressModel(1, "b", "n", "o", false))
        val adapter = BatchProgressAdapter(false).apply { setBatches(items) }
        // Emptying the source list afterwards shows whether setBatches kept its own copy.
        items.clear()
        check(adapter.itemCount == 1)
    }
}
