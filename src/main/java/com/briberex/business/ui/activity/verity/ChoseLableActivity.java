/*
 * Shows a tag grid loaded from the server for the industry type in the launching intent, and
 * passes the chosen tag on to VerityStepTwoActvivity. initData sets the title and calls initFlow,
 * which prepares the empty state, starts getInfo and wires the tag-click and retry listeners.
 * getInfo's callback switches the LoadingLayout between error, empty and content, and fills the
 * flow layout from the response list. The click listener reads that same list through the shared
 * data field. onViewClicked either returns to MainActivity or forwards shopType, instustrytype and
 * select_id once a tag is selected.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.LableBean;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.widget.LoadingLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import okhttp3.Call;

public class ChoseLableActivity extends MyBaseActivity {
    /**
     * Label id of the last tapped tag, -1 until a tap happens; onViewClicked sends it as text in
     * the labId extra.
     */
    int select_id=-1;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout tagFlowLayout;
    /**
     * Backing list for the current adapter, replaced only by a non-empty response; it stays null
     * until the first one arrives.
     */
    private List<LableBean.DataBean> data;

    @BindView(R.id.tv_unvertity)
    TextView tvUnvertity;
    @BindView(R.id.tv_verity)
    TextView tvVerity;
    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    protected void initView() {

    }

    private void initFlow() {
        // Empty text and image are set before the first request, so an empty result already shows
        // them.
        if(loading!=null){
            loading.setEmptyText("暂无标签");
            loading.setEmptyImage(R.mipmap.lables);
        }
         getInfo();
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
              // position indexes the same list that was given to the adapter, so the id matches
              // the tag that was drawn.
              select_id= data.get(position).getLabelId();
              return  true;
            }
        });

        if(loading!=null){
            loading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each retry shows the spinner, sends a new request and, on a non-empty
                    // result, installs a new adapter.
                    if(loading!=null){
                        loading.showLoading();
                    }
                    getInfo();
                }
            });
        }
    }

    public void getInfo() {
        // The instustrytype extra filters the request and is forwarded unchanged in onViewClicked.
        ApiService.getLable(getIntent().getStringExtra("instustrytype"),new MyHttpCallBack<HttpData<LableBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
               toastNetError();
               // The error state is the one whose retry listener, set in initFlow, calls getInfo
               // again.
               if(loading!=null){
                   loading.showError();
               }
            }

            @Override
            public void onResponse(HttpData<LableBean> response, int id) {
                // A null envelope, payload or list is treated as an error rather than as empty, so
                // the user gets a retry instead of the empty message.
                if(response==null||response.getData()==null||response.getData().getData()==null){
                 if(loading!=null){
                     loading.showError();
                 }
             }else {
                   if(response.getData().getData().size()>0){
                       if(loading!=null){
                           loading.showContent();
                       }
                                  data=response.getData().getData();
                      // Each tag is inflated from item_tv_style with tagFlowLayout as the layout
                      // parent but not attached (false), leaving the flow layout to add it.
                      tagFlowLayout.setAdapter(new TagAdapter<LableBean.DataBean>(data) {


                          @Override
                          public View getView(FlowLayout parent, int position, LableBean.DataBean item) {

                              TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_tv_style,
                                      tagFlowLayout, false);
                              view.setText(item.getName());
                              return view;
                      }
                      });
                   }else {
                       // On an empty list, data and the adapter keep their previous values.
                       if(loading!=null){
                           loading.showEmpty();
                       }
                   }

              }
            }
        });
    }


    @Override
    protected void initData() {
        // initView is empty, so all screen setup starts here.
        setTitle("选择标签");
        initFlow();
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvivity_choselable;
    }

    @OnClick({R.id.tv_unvertity, R.id.tv_verity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unvertity:
                // MainActivity is started before popAllActivity clears every activity that
                // ActivityManager tracks.
                startActivity(MainActivity.class);
                ActivityManager.getInstance().popAllActivity();
                break;
            case R.id.tv_verity:
                // The check uses the flow layout's own selection set, not select_id.
                if(tagFlowLayout.getSelectedList()==null||tagFlowLayout.getSelectedList().isEmpty()){
                    toast("请选择标签");
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), VerityStepTwoActvivity.class);
                intent.putExtra("shopType",getIntent().getStringExtra("shopType"));
                intent.putExtra("instustrytype",getIntent().getStringExtra("instustrytype"));
                // The id is turned into a string by concatenation, e.g. 12 becomes "12".
                intent.putExtra("labId",""+select_id);
                startActivity(intent);
                break;
        }
    }
}
