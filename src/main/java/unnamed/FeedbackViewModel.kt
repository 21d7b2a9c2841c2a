/*
 * Holds a feedback form's name and suggestion for data binding, plus a validation message. Getters
 * read the private FeedbackData. Each setter writes its value and notifies that property's binding
 * id so bound views refresh, and validate() reports its result through setMessage.
 */
package unnamed

import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class FeedbackViewModel : BaseObservable() {
    @Bindable
    fun getName(): String? {
        return form.name
    }

    @Bindable
    fun getSuggestion(): String? {
        return form.suggestion
    }

    private val nameRequiredMessage = "Please enter name..!"
    private val suggestionRequiredMessage = "Please suggestion..!"

    @Bindable
    private var message: String? = null

    fun getMessage(): String? {
        return message
    }

    /**
     * Name is checked before suggestion, so with both empty only the name message is set;
     * TextUtils.isEmpty treats null and "" alike.
     */
    fun validate() {
        if (TextUtils.isEmpty(getName())) {
            setMessage(nameRequiredMessage)
        } else if (TextUtils.isEmpty(getSuggestion())) {
            setMessage(suggestionRequiredMessage)
        } else {
            setMessage("success")
        }
    }

    fun setName(value: String?) {
        // A null value throws here before the form changes.
        form.name = value!!
        // binding id of the name property
        notifyPropertyChanged(7)
    }

    fun setSuggestion(value: String?) {
        form.suggestion = value!!
        // binding id of the suggestion property
        notifyPropertyChanged(11)
    }

    fun setMessage(value: String?) {
        message = value
        // binding id of the message property
        notifyPropertyChanged(12)
    }

    private var form = FeedbackData("", "", "")
}
