/*
 * Inflates the contact layout with data binding and a `FeedbackViewModel`. Text typed into the
 * name field must reach the model through two-way binding, and each `validate` call must show a
 * toast, the latest being the suggestion message. Running pending bindings after each step lets
 * the binding react to the model's changes. The plain `Application` config keeps the app's own
 * application class out of the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zentalix.videomegaanabadle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactUsBindingTest {
    @Test
    public void typedNameReachesTheViewModelAndEachValidateShowsItsMessage() {
        ContactUsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.new_conact_us, null, false);
        FeedbackViewModel viewModel = new FeedbackViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        binding.nameInput.setText("Ann");
        // The typed name is read back from the model with no extra binding pass, so the two-way
        // listener updates it at once.
        assertEquals("Ann", viewModel.getName());

        viewModel.validate();
        binding.executePendingBindings();
        viewModel.validate();
        binding.executePendingBindings();
        // the same message twice is shown twice
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please suggestion..!", ShadowToast.getTextOfLatestToast());
    }
}
