/*
 * Searches bank branches or regions as the user types and returns the row the user taps. initView
 * reads the type extra before anything else, because the title and the choice of endpoint both
 * depend on it. Every text change starts a request, and the callback in search compares the word
 * it was made for with the box, so slower answers for older text never overwrite newer ones. Both
 * endpoints share one answer shape, KeyWordsBean, whose rows feed the adapter and the result
 * extras.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.base.MyBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 关键字搜索：extra "type" = "2" searches bank branches (getBankNameList), "1" searches bank
 * regions (getBanckCode). Tapping a row returns RESULT_OK with the String extras "name" and "code".
 * Both endpoints answer a list of {"name":..,"code":..}.
 */
public class SearchKeyWordsActivity extends MyBaseActivity {

    private EditText etWord;
    private String type;
    private QuickAdapter quickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchkeywords;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Any type other than "1", including null, gets the branch title.
        setTitle("1".equals(type) ? "搜索开户地区" : "搜索开户支行");
        etWord = findViewById(R.id.et_word);
        RecyclerView recyclerView = findViewById(R.id.rc_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(quickAdapter = new QuickAdapter());
        etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String word = s.toString().trim();
                if (word.isEmpty()) {
                    // Clearing the box empties the list at once, without a request.
                    quickAdapter.replaceData(new ArrayList<KeyWordsBean.DataBean>());
                } else {
                    search(word);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void search(final String word) {
        MyHttpCallBack<HttpData<KeyWordsBean>> callBack = new MyHttpCallBack<HttpData<KeyWordsBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<KeyWordsBean> response, int id) {
                // Only the answer for the text still in the box is shown.
                if (!word.equals(etWord.getText().toString().trim())) {
                    return;
                }
                // An answer without data clears the list, so rows for an earlier word do not stay.
                if (response != null && response.getData() != null && response.getData().data != null) {
                    quickAdapter.replaceData(response.getData().data);
                } else {
                    quickAdapter.replaceData(new ArrayList<KeyWordsBean.DataBean>());
                }
            }
        };
        // "1" goes to getBanckCode with only the word. Every other type goes to getBankNameList
        // with the type passed along, null as "".
        if ("1".equals(type)) {
            ApiService.getBanckCode(word, callBack);
        } else {
            ApiService.getBankNameList(type == null ? "" : type, word, callBack);
        }
    }

    /** Search answer: the list data becomes {"data":[...]} in MyHttpCallBack. */
    public static class KeyWordsBean {
        /**
         * Gson fills these by field name, so data, name and code must match the keys of the
         * answer.
         */
        public List<DataBean> data;

        public static class DataBean {
            public String name;
            public String code;
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<KeyWordsBean.DataBean, BaseViewHolder> {

        public QuickAdapter() {
            // Reuses the two-line item_location layout: the name on the first line, the code on
            // the second.
            super(R.layout.item_location);
        }

        @Override
        protected void convert(BaseViewHolder helper, final KeyWordsBean.DataBean item) {
            helper.setText(R.id.tv_title1, item.name);
            helper.setText(R.id.tv_title2, item.code);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras are the row's exact strings; BankCardActivity stores them as the
                    // picked name and code.
                    Intent intent = new Intent();
                    intent.putExtra("name", item.name);
                    intent.putExtra("code", item.code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
