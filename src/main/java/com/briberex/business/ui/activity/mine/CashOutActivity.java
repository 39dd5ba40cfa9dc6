/*
 * Shows the withdrawable balance and the saved card, and sends a withdrawal. Loading is chained:
 * initData asks count(), and only its answer starts the bills request in showBalance, which sets
 * the balance field that cashOut checks against. onResume reads the stored card each time the
 * screen comes back, so a card edited from the bank row shows at once. cashOut reads the card
 * again when the user submits and sends its fields with the amount to ApiService.cashOut while a
 * waiting dialog shows.
 */
package com.briberex.business.ui.activity.mine;

import android.widget.EditText;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BillInfoBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.TodayCountBean;
import com.briberex.business.base.MyBaseActivity;

import java.math.BigDecimal;
import java.util.Locale;

import okhttp3.Call;

/**
 * 提现：the balance is the total income from ApiService.count() less the withdrawals, which the
 * bills list with a negative amount; the card is the one saved by BankCardActivity. The amount
 * must be above 0 and at most the balance; a valid request goes to ApiService.cashOut, and the
 * screen closes once the server accepts it.
 */
public class CashOutActivity extends MyBaseActivity {

    private TextView tvBank;
    private TextView tvBalance;
    private EditText etMoney;
    /** Null until count() answers. */
    private BigDecimal balance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashout;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("提现");
        tvBank = findViewById(R.id.tv_bank);
        tvBalance = findViewById(R.id.tv_balance);
        etMoney = findViewById(R.id.et_money);
        tvBank.setOnClickListener(v -> startActivity(BankCardActivity.class));
        findViewById(R.id.bt_commit).setOnClickListener(v -> cashOut());
    }

    @Override
    protected void initData() {
        ApiService.count(new MyHttpCallBack<HttpData<TodayCountBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<TodayCountBean> response, int id) {
                if (response != null && response.getData() != null) {
                    showBalance(BigDecimal.valueOf(response.getData().getTotal_amount()));
                }
            }
        });
    }

    /**
     * Runs only after count() answers, so the two requests happen one after the other. A failure
     * or an empty answer from either leaves balance null and the label unchanged.
     */
    private void showBalance(BigDecimal income) {
        ApiService.getBillInfo("1", Integer.MAX_VALUE + "", new MyHttpCallBack<HttpData<BillInfoBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<BillInfoBean> response, int id) {
                if (response != null && response.getData() != null && response.getData().getData() != null) {
                    BigDecimal left = income;
                    for (BillInfoBean.DataBean bill : response.getData().getData()) {
                        // min(ZERO) turns every positive amount into 0, so only withdrawals are
                        // subtracted. For example, income 100 with bills 50 and -30.5 gives 100 +
                        // 0 - 30.5 = 69.50.
                        left = left.add(new BigDecimal(bill.getAmount()).min(BigDecimal.ZERO));
                    }
                    // Rounded half up to two places, so the label and the check in cashOut use the
                    // same value.
                    balance = left.setScale(2, BigDecimal.ROUND_HALF_UP);
                    tvBalance.setText(String.format(Locale.CHINA, "可提现金额 %s元", balance.toPlainString()));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card may have been changed in BankCardActivity.
        BankCardActivity.BankCard card = BankCardActivity.getBankCard();
        if (card != null && card.number != null) {
            String number = card.number;
            // Shows only the last four digits. Math.max keeps substring in range, so a number
            // shorter than four digits is shown whole.
            tvBank.setText(card.bank + " 尾号" + number.substring(Math.max(0, number.length() - 4)));
        }
    }

    private void cashOut() {
        if (BankCardActivity.getBankCard() == null) {
            toast("请先绑定银行卡");
            return;
        }
        String text = etMoney.getText().toString().trim();
        BigDecimal amount;
        try {
            // Empty or non-numeric text throws NumberFormatException and gets the same prompt as a
            // zero or negative amount.
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            toast("请输入提现金额");
            return;
        }
        if (amount.signum() <= 0) {
            toast("请输入提现金额");
        } else if (balance == null || amount.compareTo(balance) > 0) {
            toast("提现金额不能大于可提现金额");
        } else {
            // The card is read from storage again to get its fields for the request.
            BankCardActivity.BankCard card = BankCardActivity.getBankCard();
            showWaitingDialog();
            ApiService.cashOut(amount.toPlainString(), card.name, card.number, card.bank, card.bankCode, card.regionCode,
                    new MyHttpCallBack<HttpData<Void>>() {
                        @Override
                        public void myError(Call call, Exception e, int id) {
                            hideWaitingDialog();
                            toastNetError();
                        }

                        @Override
                        public void onResponse(HttpData<Void> response, int id) {
                            hideWaitingDialog();
                            // For any non-null answer the server's message is shown and the screen
                            // closes; a null answer only hides the dialog.
                            if (response != null) {
                                toast(response.getMessage());
                                finish();
                            }
                        }
                    });
        }
    }
}
