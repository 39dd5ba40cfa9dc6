/*
 * Shows the order list area as four tabbed pages, plus a search box that looks up an order by the
 * typed number. onFragmentFirstVisible builds the pager, adds the tab styling listener, caches the
 * host MainActivity and wires the search button. A search needs the account check to pass and
 * non-empty trimmed input. It fetches the order asynchronously from ApiService behind a waiting
 * dialog and passes the result to handleOrder.
 */
package com.briberex.business.ui.fragment.order;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.adapter.MyFragmentPagerAdapter;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.AutoHeightViewPager;
import com.briberex.business.widget.VerityStateDialog;

import java.util.ArrayList;

import okhttp3.Call;

public class OrderUpFragment extends MyBaseLazyFragment{

    @BindView(R.id.tab_first)
    TabLayout tabLayout;
    @BindView(R.id.content_viewpager)
    AutoHeightViewPager viewpager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ib_button)
    ImageButton ib_button;

    /**
     * Titles for the four pages, in the order setupWithViewPager adds them; getTabView indexes
     * this array by tab position.
     */
    private String[] mTitles = {"全部", "待处理", "待完成", "已完成"};

    /**
     * Set in onFragmentFirstVisible before the search listener is attached, so the click handler
     * can rely on it.
     */
    private MainActivity mainActivity;
    public static OrderUpFragment newInstance(){
        return new OrderUpFragment();
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }


    @Override
    protected void onFragmentFirstVisible() {
        setupWithViewPager();
        initEvent();
        // Removes focus from the search field once setup is done.
        et_search.clearFocus();
        mainActivity = (MainActivity) getActivity();
        ib_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(LoginUtils.isVerityOk()){
                    // The input is trimmed before both the emptiness check and the request, so "
                    // 123 " is sent as "123" and whitespace-only input gets the prompt toast
                    // instead.
                    if(!et_search.getText().toString().trim().isEmpty()){
                        mainActivity.showWaitingDialog();
                        ApiService.getOrderDetail(et_search.getText().toString().trim(), new MyHttpCallBack<HttpData<OrderDetailBean>>() {
                            // Every error shows the same fixed toast, whatever its cause; both
                            // callbacks hide the waiting dialog first.
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                mainActivity.hideWaitingDialog();
                                mainActivity.toast("没有此订单!");
                            }

                            @Override
                            public void onResponse(HttpData<OrderDetailBean> response, int id) {
                                mainActivity.hideWaitingDialog();
                                // The field is cleared only after a successful lookup, so a failed
                                // search keeps the typed number for correction.
                                if(response != null && response.getData() != null){
                                    OrderDetailBean orderBean = response.getData();
                                    handleOrder(orderBean);
                                    et_search.setText("");
                                    et_search.clearFocus();
                                }
                            }
                        });
                    }else{
                        ToastUtils.show("请输入订单编号");
                    }
                }else{
                    // Without a passing account check, VerityStateDialog is shown with 1 and no
                    // request is made.
                    new VerityStateDialog.Builder(getContext(),1).show();
                }

            }
        });

    }

    /**
     * Selected and unselected tabs share 13sp text and differ only in color, #0089F1 versus
     * #ADADAD. requestLayout after switching pages asks for a fresh layout pass, so the pager is
     * measured again for the new page.
     */
    private void initEvent() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                viewpager.requestLayout();
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(13);
                    textView.setTextColor(Color.parseColor("#0089F1"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(13);
                    textView.setTextColor(Color.parseColor("#ADADAD"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts on the first page, matching the tab that getTabView pre-styles as selected.
        viewpager.setCurrentItem(0);
    }

    /**
     * Pages go through the child fragment manager, and an offscreen limit of 4 with four pages
     * keeps every page alive once created. Tabs exist only after setupWithViewPager, so
     * addTabToTabLayout runs last.
     */
    private void setupWithViewPager() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(AllOrderFragment.newInstance());
        mFragments.add(WithHandlerFragment.newInstance());
        mFragments.add(WithFinishFragment.newInstance());
        mFragments.add(AreadFragment.newInstance());

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        mAdapter.addTitlesAndFragments(mTitles, mFragments);
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setOffscreenPageLimit(4);
        addTabToTabLayout();
    }

    private void addTabToTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
    }

    /**
     * Inflates layout_tab1 with no parent and pre-styles position 0 as selected, since that tab is
     * selected before initEvent adds the listener.
     */
    private View getTabView(int currentPosition) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab1, null);
        TextView textView = (TextView) v.findViewById(R.id.tab_item_textview);
        textView.setText(mTitles[currentPosition]);
        if (currentPosition == 0) {
            textView.setTextColor(Color.parseColor("#0089F1"));
            textView.setTextSize(13);
        }
        return v;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderup;
    }


}
