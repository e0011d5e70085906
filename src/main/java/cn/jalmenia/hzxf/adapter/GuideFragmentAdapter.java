/*
 * Pager adapter serving three guide fragments in a fixed order. The fragments are created once per
 * adapter and the same instances are returned on every getItem call.
 */
package cn.jalmenia.hzxf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.jalmenia.hzxf.fragment.GuideOneFragment;
import cn.jalmenia.hzxf.fragment.GuideThreeFragment;
import cn.jalmenia.hzxf.fragment.GuideTwoFragment;

public class GuideFragmentAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments = {new GuideOneFragment(), new GuideTwoFragment(), new GuideThreeFragment()};

    public GuideFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions are 0 to 2, and any other index throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
