/*
 * Bottom-sheet dialog that asks for a star rating, then sends the user either to a feedback dialog
 * or to the app's store page. Each rating change rounds the value into rating and reposts a single
 * delayed runnable on handler. onDestroyView removes any pending callbacks, so none fires after
 * the view is gone. The sheet style is set in onCreate, before the dialog is built.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentalix.videomegaanabadle.R

class RatingBottomSheet : BottomSheetDialogFragment() {
    private var binding: RatingBinding? = null
    /**
     * Rounded star count: Math.round turns 3.5 into 4, which goes to the store, while 3.4 becomes
     * 3 and goes to feedback.
     */
    private var rating = 0
    private val handler = Handler()
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        clearViewCache()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RatingBinding.inflate(LayoutInflater.from(activity), container, false)
        binding!!.btnClose.setOnClickListener { dismiss() }
        binding!!.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating: Float, fromUser: Boolean ->
                this.rating = Math.round(rating)
                // Low ratings ask for feedback, high ratings open the store listing
                val runnable = Runnable {
                    if (this.rating <= 3) {
                        dismiss()
                        // The feedback dialog gets the rounded rating and is shown through the
                        // activity's fragment manager, since this sheet has just been dismissed.
                        val feedbackDialog = FeedbackDialog(this.rating)
                        feedbackDialog.show(requireActivity().supportFragmentManager, feedbackDialog.tag)
                    } else {
                        dismiss()
                        openPlayStore()
                    }
                }
                // The action runs after 500 ms and reads this.rating at that moment; a change made
                // before it fires replaces it, so only the last one counts.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(runnable, 500)
            }

        return binding!!.root
    }

    private fun openPlayStore() {
        // Builds the store details link from this app's own package name.
        val appStoreIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" +
                        requireActivity().packageName
            )
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(appStoreIntent)
    }
}
