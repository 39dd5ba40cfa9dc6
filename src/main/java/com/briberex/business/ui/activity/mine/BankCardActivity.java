/*
 * Edits and stores the signed-in merchant's bank card on the device. initView wires the two picker
 * rows to SearchKeyWordsActivity and the commit button to save. initData then fills the form from
 * the stored JSON, so an earlier card is shown for editing. The picked bank and region codes are
 * held in fields, not views, and only the search results or the stored card set them. save checks
 * the input in a fixed order and writes the whole card as one Gson string under a key for each
 * merchant, which getBankCard reads back for any screen.
 */
package com.briberex.business.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.verity.SearchKeyWordsActivity;
import com.briberex.business.util.CheckBankCard;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.MMKVUtils;
import com.google.gson.Gson;

/**
 * 银行卡：holder name, card number, bank branch (SearchKeyWordsActivity type "2",
 * getBankNameList) and bank region (type "1", getBanckCode). The API has no call that saves a
 * card, so it is kept on the device (MMKV key "bankCard" and the signed-in merchant's mid) and
 * read back by CashOutActivity.
 */
public class BankCardActivity extends MyBaseActivity {

    /**
     * Prefix of the MMKV key; the merchant's mid is appended, so each merchant who signs in on the
     * device keeps a separate card, e.g. mid 42 gives "bankCard42".
     */
    private static final String KEY = "bankCard";

    private EditText etUserName;
    private EditText etAccount;
    private TextView tvBank;
    private TextView tvRegion;
    /**
     * Empty until a pick or a stored card sets them; save copies them as they stand.
     */
    private String bankCode = "";
    private String regionCode = "";

    /** The saved card. */
    public static class BankCard {
        public String name;
        public String number;
        public String bank;
        public String bankCode;
        public String region;
        public String regionCode;
    }

    /** The signed-in merchant's saved card, or null when none was saved. */
    public static BankCard getBankCard() {
        // An empty default means no card was saved. getUserInfo() is used without a null check, so
        // this relies on a merchant being signed in.
        String json = (String) MMKVUtils.getSP(KEY + LoginUtils.getUserInfo().getMid(), "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BankCard.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("银行卡");
        etUserName = findViewById(R.id.et_user_name);
        etAccount = findViewById(R.id.et_account);
        tvBank = findViewById(R.id.tv_bank);
        tvRegion = findViewById(R.id.tv_region);
        tvBank.setOnClickListener(v -> search("2", tvBank, true));
        tvRegion.setOnClickListener(v -> search("1", tvRegion, false));
        findViewById(R.id.bt_commit).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        BankCard card = getBankCard();
        if (card != null) {
            etUserName.setText(card.name);
            etAccount.setText(card.number);
            tvBank.setText(card.bank);
            tvRegion.setText(card.region);
            bankCode = card.bankCode;
            regionCode = card.regionCode;
        }
    }

    /**
     * Opens the keyword search for the given type. On RESULT_OK it copies the chosen name into
     * target and the code into the field picked by isBank, so the type and the flag must agree
     * ("2" with true, "1" with false). Cancelling leaves the text and both codes unchanged.
     */
    private void search(String type, TextView target, boolean isBank) {
        Intent intent = new Intent(this, SearchKeyWordsActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == RESULT_OK && data != null) {
                target.setText(data.getStringExtra("name"));
                if (isBank) {
                    bankCode = data.getStringExtra("code");
                } else {
                    regionCode = data.getStringExtra("code");
                }
            }
        });
    }

    private void save() {
        String name = etUserName.getText().toString().trim();
        String number = etAccount.getText().toString().trim();
        String bank = tvBank.getText().toString().trim();
        String region = tvRegion.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so only one message shows.
        // CheckBankCard tests the number only after it is known to be non-empty.
        if (name.isEmpty()) {
            toast("请输入持卡人姓名");
        } else if (number.isEmpty()) {
            toast("请输入银行卡号");
        } else if (!CheckBankCard.checkBankCard(number)) {
            toast("请输入有效银行卡！");
        } else if (bank.isEmpty()) {
            toast("请选择开户银行");
        } else if (region.isEmpty()) {
            toast("请选择开户地区");
        } else {
            BankCard card = new BankCard();
            card.name = name;
            card.number = number;
            card.bank = bank;
            card.bankCode = bankCode;
            card.region = region;
            card.regionCode = regionCode;
            // Overwrites any earlier card for this merchant. finish returns to the caller, whose
            // onResume can then read the new card.
            MMKVUtils.setSP(KEY + LoginUtils.getUserInfo().getMid(), new Gson().toJson(card));
            toast("保存成功");
            finish();
        }
    }
}
