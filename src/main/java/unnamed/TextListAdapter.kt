/*
 * Shows one editable row per text and keeps the editor activity's arrTextSetValue in step with
 * what is typed. onBindViewHolder fills each row from arrTextSetValue when it has a value at that
 * position, else from the model's idofText, and each Holder writes back on every change. The
 * adapter also tracks one row as current: focus sets it, and binding sets it unless the current
 * row's input holds focus. The context must be TemplatePreviewEditScreenActivity, because both
 * binding and edits cast to it.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.TemplatePreviewEditScreenActivity
import com.zentalix.videomegaanabadle.pojo.TextModelClass

/**
 * The template's texts, one input each. An edit goes into the editor's arrTextSetValue at the
 * same index, which setTextFrom applies to the animation.
 */
class TextListAdapter(val context: Context, val list: ArrayList<TextModelClass>) : RecyclerView.Adapter<TextListAdapter.Holder>() {
    private var current: Holder? = null

    inner class Holder(view: View) : RecyclerView.ViewHolder(view), TextWatcher {
        private val editText: EditText = view.findViewById<EditText>(R.id.editText)!!

        fun inputView(): View = editText

        fun bind(text: String?) {
            // The watcher comes off before setText, so filling a recycled row for another position
            // is not written back as an edit.
            editText.removeTextChangedListener(this)
            editText.setText(text)
            editText.addTextChangedListener(this)
            editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) current = this }
        }

        override fun afterTextChanged(s: Editable) {
            val values = (context as TemplatePreviewEditScreenActivity).arrTextSetValue
            // adapterPosition is -1 while the row has no position, and the index check also skips
            // positions past the end of values, so those changes are dropped instead of throwing.
            if (adapterPosition in values.indices) values[adapterPosition] = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // The row last focused, or else the last one bound.
    fun currentViewHolder(): Holder? = current

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_text_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val values = (context as TemplatePreviewEditScreenActivity).arrTextSetValue
        holder.bind(values.getOrNull(position) ?: list[position].idofText)
        // A focused row stays current while other rows are bound during scrolling; otherwise the
        // newly bound holder takes over.
        if (current == null || !current!!.inputView().hasFocus()) current = holder
    }
}
