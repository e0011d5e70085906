/*
 * Settings screen covering the font size label, a switch stored under keySaveGprs, and rows for
 * logout, font, help, update or cache, and version, each with its own listener class. onCreateView
 * only inflates the layout and prepares the update progress dialog. All view lookups and
 * preference reads happen in initViews, which runs on every onResume, so the labels and switch
 * match the stored values again after another screen changes them.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.view.CheckSwitchButton;

public class SettingFragment extends Fragment {
    private View rootView;
    private CheckSwitchButton switchButton;

    private TextView  exitText, fontSizeText;
    private RelativeLayout fontSizeLayout,helpLayout,
            checkUpdateLayout,versionLayout;
    /**
     * Created in onCreateView and left package-private so the listener classes built with this
     * fragment can reach it.
     */
    ProgressDialog updateDialog;

    /**
     * Stays "" when no font size has been saved, which the switch below treats as the middle size.
     */
    private String fontSizeValue = "";





    /**
     * Each resume finds the views again and attaches new listener objects, replacing the ones from
     * the previous resume.
     */
    private void initViews(){
        fontSizeText = (TextView) rootView.findViewById(R.id.tv_font_size);

        helpLayout = (RelativeLayout) rootView.findViewById(R.id.rl_help);
        checkUpdateLayout = (RelativeLayout) rootView.findViewById(R.id.rl_check_update);
        versionLayout = (RelativeLayout) rootView.findViewById(R.id.rl_version_msg);
        fontSizeValue = PrefsUtil.getString(getContext(), PrefKeys.prefFileName, PrefKeys.keyFontSize, "");

        exitText = (TextView) rootView.findViewById(R.id.tv_exit);
        fontSizeLayout = (RelativeLayout) rootView.findViewById(R.id.rlayout_font_size);

        switchButton= (CheckSwitchButton) rootView.findViewById(R.id.mCheckSwithcButton);
        // "0" to "3" map to small, middle, large and extra large, each label drawn in the size it
        // names. For example, "2" uses medium_text_size with "大". Any other value, including "",
        // falls back to the same result as "1".
        switch (fontSizeValue) {
            case "0":
                fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_text_size));
                fontSizeText.setText("小");
                break;
            case "1":
                fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
                fontSizeText.setText("中");
                break;
            case "2":
                fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                fontSizeText.setText("大");
                break;
            case "3":
                fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                fontSizeText.setText("特大");
                break;
            default:
                fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
                fontSizeText.setText("中");
                break;
        }
        // A missing key reads as false, so the switch starts off.
        if(PrefsUtil.getBoolean(getContext(),PrefKeys.prefFileName,PrefKeys.keySaveGprs,false)){
            switchButton.setChecked(true);
        }else{
            switchButton.setChecked(false);
        }
        switchButton.setOnCheckedChangeListener(new SettingSwitchListener(this));

        exitText.setOnClickListener(new LogoutClickListener(this));
        fontSizeLayout.setOnClickListener(new FontClickListener(this));

        helpLayout.setOnClickListener(new HelpClickListener(this));
        checkUpdateLayout.setOnClickListener(new ClearCacheClickListener(this));
        versionLayout.setOnClickListener(new VersionClickListener(this));
    }

     /**
      * Only the layout and the update dialog are set up here. Everything that depends on
      * preferences waits for onResume.
      */
     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_setting, null);

         updateDialog = new ProgressDialog(getContext());
         updateDialog.setMessage("检查更新中...");
          return rootView;
    }

    /**
     * initViews runs here rather than in onCreateView, so the preference values are read again
     * each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        initViews();
    }
}
