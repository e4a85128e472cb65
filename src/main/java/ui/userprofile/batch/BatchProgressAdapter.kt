/*
 * Shows batch rows in a RecyclerView, each with a batch name and an archive switch that is hidden
 * in compact mode. The adapter keeps the list and an optional listener and hands both to each view
 * holder on bind, where the holder routes switch and row clicks to that listener.
 */
package ui.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.lenord.fesnz.R

class BatchProgressAdapter(val isCompact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    /**
     * setBatches clears and refills this same list, so the caller's list is copied in rather than
     * kept.
     */
    @JvmField var batches: ArrayList<BatchProgressModel> = ArrayList(0)
    @JvmField var listener: BatchProgressListener? = null

    override fun getItemCount(): Int {
        return batches.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false), isCompact)
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = batches[position]
        holder.bind(item, listener)
    }

    fun setBatches(items: ArrayList<BatchProgressModel>) {
        this.batches.clear()
        this.batches.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Rows that are already bound keep the listener they were given until they are bound again.
     */
    fun setListener(callback: BatchProgressListener) {
        this.listener = callback
    }

    interface BatchProgressListener {
        fun onStatusChanged(archived: Boolean, orgCode: String)
        fun onBatchSelected(userId: Int, batchId: String, position: Int, batchName: String)
    }
}

class BatchProgressViewHolder(view: View, val isCompact: Boolean) : RecyclerView.ViewHolder(view) {
    val name = view.findViewById<TextView>(R.id.name)!!
    val status = view.findViewById<Switch>(R.id.status)!!

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) {
        name.text = item.batchName
        status.isChecked = item.isArchived
        status.visibility = if (isCompact) View.GONE else View.VISIBLE
        // The switch toggles before its click listener runs, so isChecked reports the new state,
        // while item.isArchived is not updated.
        status.setOnClickListener { listener?.onStatusChanged(status.isChecked, item.orgCode) }
        // bindingAdapterPosition is read at click time, so it can be RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        itemView.setOnClickListener { listener?.onBatchSelected(item.userId, item.batchId, bindingAdapterPosition, item.batchName) }
    }
}
