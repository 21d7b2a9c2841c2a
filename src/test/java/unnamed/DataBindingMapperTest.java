/*
 * Runs under Robolectric with a plain Application and checks the data-binding mapper on the
 * list_item_preview_header layout. Inflating through DataBindingUtil must give a binding whose
 * txtCategoryName field is the very view found by id in the inflated tree. Asking the mapper for
 * that layout's binder on a root tagged for another layout must throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zentalix.videomegaanabadle.DataBinderMapperImpl;
import com.zentalix.videomegaanabadle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateGoesThroughTheMappersToTheLayoutsBinding() {
        ItemCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_preview_header, null, false);
        assertSame(binding.getRoot().findViewById(R.id.txtCategoryName), binding.txtCategoryName);
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRejected() {
        View view = inflater.inflate(R.layout.list_item_preview_header, null, false);
        // Overwrites the root's tag so that it names a different layout from the id passed to
        // getDataBinder below.
        view.setTag("layout/activity_about_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.list_item_preview_header));
    }
}
