/*
 * Bottom-sheet dialog that shows hotel parameters in a four-column grid, where each tap flips a
 * parameter's chosen flag. setData hands over the list before the view is created. Because the
 * list is kept by reference, the toggles land in the caller's beans. Done only closes the dialog,
 * so the caller reads the result from that list.
 */
package com.briberex.business.ui.fragment.publish;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briberex.business.R;
import com.briberex.business.api.data.publish.HotelParamsBean;
import com.briberex.business.ui.adapter.publish.HotelParamsAda;

import java.util.ArrayList;

public class AddHotelParamsFragment extends DialogFragment {

    @BindView(R.id.recycler_hotel_params)
    RecyclerView recyclerHotelParams;
    @BindView(R.id.tv_done)
    TextView tvDone;
    private HotelParamsAda ada;
    private ArrayList<HotelParamsBean> paramsBeans = new ArrayList<>();

    public static AddHotelParamsFragment newInstance() {
        Bundle bundle = new Bundle();
        AddHotelParamsFragment fragment = new AddHotelParamsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Call before onCreateView, because initView binds whatever list is held here.
     */
    public void setData(ArrayList<HotelParamsBean> paramsBeans) {
        this.paramsBeans = paramsBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //去掉背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_choose_hotel_params, null);
        ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        ada = new HotelParamsAda(R.layout.item_add_hotel_params, paramsBeans);
        recyclerHotelParams.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerHotelParams.setAdapter(ada);
        ada.replaceData(paramsBeans);
    }

    private void initEvent() {
        ada.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the flag in place and rebinds so the tile redraws its chosen state.
            paramsBeans.get(position).setChoose(!paramsBeans.get(position).isChoose());
            adapter.replaceData(paramsBeans);
        });
        tvDone.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the decor padding so the full-width setting in onStart reaches the screen edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Pins the dialog to the bottom edge at full display width.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置位置
        params.gravity = Gravity.BOTTOM;
        //设置宽度
        params.width = getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(params);
    }
}
