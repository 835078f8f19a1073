/*
 * Hosts five fragment pages in a pager, with a navigation row whose items come from
 * name_navigation. Tapping a navigation item marks it selected and moves the pager to that page.
 * Swiping the pager writes the new page index back into the adapter's selection, which keeps the
 * row and the pager in step. The set view opens MyActivity.
 */
package com.example.projectcollection2.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.FragmentAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityMainBinding;
import com.example.projectcollection2.databinding.ItemNavigationBinding;
import com.example.projectcollection2.fragment.Page1Fragment;
import com.example.projectcollection2.fragment.Page2Fragment;
import com.example.projectcollection2.fragment.Page3Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;
import com.example.projectcollection2.fragment.Page5Fragment;
import com.example.projectcollection2.tools.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends ADActivity2<ActivityMainBinding> {
    public static final boolean isUrlPrivacy = false;
    
    /**
     * The order matches loadList(), so label i names page i; the array length also sets the grid's
     * column count and the pager's offscreen limit.
     */
    static String[] name_navigation = {"热门", "模板", "贴纸", "边框", "字体"};
    FragmentAdapter fragmentAdapter;

    @Override
    protected void init() {
        loadFragment();
        binding.fpFragment.setPagingEnabled(true);

        binding.set.setOnClickListener(v -> start(MyActivity.class, null));

        //底部样式
        BaseAdapter navigationAdapter = new BaseAdapter<>(R.layout.item_navigation);
        // Each label is coloured style_color when its position equals the adapter's selected
        // index, and black otherwise; for example, with the selection at 2 only 贴纸 is highlighted.
        navigationAdapter.setItemListener((BaseAdapter.ItemListener<String, ItemNavigationBinding>) (binding, str, position) -> {
            if (str == null) return;
            binding.tvName.setText(str);
            binding.tvName.setTextColor(AppUtils.getColor(navigationAdapter.getSelect() == position ? R.color.style_color : R.color.black));
            // Inside this lambda, binding is the item's binding because the parameter shadows the
            // field, so the pager has to be reached through this.binding.
            binding.getRoot().setOnClickListener(v -> {
                navigationAdapter.setSelect(position);
                this.binding.fpFragment.setCurrentItem(position, true);
            });
        });
        navigationAdapter.setNewInstance(Arrays.asList(name_navigation));
        // The grid gets one column per label, so all five labels sit in a single row.
        binding.rvRecyclerNavigation.setLayoutManager(new GridLayoutManager(context, name_navigation.length));
        binding.rvRecyclerNavigation.setAdapter(navigationAdapter);
        binding.fpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // This keeps the highlight in sync whenever the page changes, whether by swipe or
                // by setCurrentItem from a tap.
                navigationAdapter.setSelect(i);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    void loadFragment() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setList(loadList());
        binding.fpFragment.setAdapter(fragmentAdapter);
        // With five pages, an offscreen limit of five keeps every page retained while the user
        // switches tabs.
        binding.fpFragment.setOffscreenPageLimit(name_navigation.length);
    }

    List<Fragment> loadList() {
        List<Fragment> list = new ArrayList<>();
        // Only the first page is given a reference to the pager.
        list.add(new Page1Fragment(binding.fpFragment));
        list.add(new Page2Fragment());
        list.add(new Page3Fragment());
        list.add(new Page4Fragment());
        list.add(new Page5Fragment());
        return list;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
