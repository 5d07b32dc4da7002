/*
 * Checks under Robolectric that the generated long-puzzle binding inflates into a parent, exposes
 * its views under the expected ids, and is the binding that DataBindingUtil returns for its root.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityFwLongPuzzleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {
    @Test
    public void inflatesCommittedLayoutThroughTheMapperAndFindsViewsByCommittedIds() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        PictureToolsActivityFwLongPuzzleBinding binding =
                PictureToolsActivityFwLongPuzzleBinding.inflate(inflater, parent, true);
        // attachToParent is true, so the root becomes the parent's first child.
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertEquals(R.id.iv_back, binding.ivBack.getId());
        assertEquals(R.id.customs_tb_title, binding.customsTbTitle.getId());
        assertEquals(R.id.save_btn, binding.saveBtn.getId());
        // img_warp is looked up through com.fwlst.app.R, so that R class's id must reach the same
        // view as the binding's field.
        assertSame(binding.imgWarp, binding.getRoot().findViewById(com.fwlst.app.R.id.img_warp));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // bind on an already-bound root is expected to return the same binding, not a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
