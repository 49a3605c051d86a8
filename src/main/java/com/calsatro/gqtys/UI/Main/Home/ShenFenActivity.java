/*
 * Identity verification form: the user types a name and a phone number and picks a verification
 * type from a scrolling wheel dialog. onClick opens that dialog through initScroll with two fixed
 * options and writes the confirmed choice into tv_name. On submit, onClick checks that all three
 * fields are filled, then opens UpdateActivity and closes this screen. The wheel's current choice
 * is kept in textState, which is reset each time the dialog opens and updated by a scroll listener
 * when the snapped item settles. Nothing entered is sent or passed on by this code.
 */
package com.calsatro.gqtys.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.gqtys.Adapter.SelectAdapter;
import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;
import com.calsatro.gqtys.UI.View.CenterLayoutManager;
import com.calsatro.gqtys.UI.View.SelectDialog;

import java.util.ArrayList;

/**
 * 身份认证
 */
public class ShenFenActivity extends BasicActivity {
    private TextView tv_title;
    private TextView tv_name;
    private EditText ed_name;
    private EditText ed_phone;
    private SelectDialog selectDialog;
    private RecyclerView rv_state;
    /**
     * Text of the last snapped item, or empty when the wheel has not moved since the dialog
     * opened. Read by the confirm button.
     */
    private String textState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_down).setOnClickListener(this);
        findViewById(R.id.ll_name).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);


        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        ed_name = findViewById(R.id.ed_name);
        ed_phone = findViewById(R.id.ed_phone);

        tv_title.setText("身份认证");
    }

    //身份选择
    public void initScroll(ArrayList<String> list, TextView textView) {
        // Reset so a choice from an earlier opening does not carry over. Confirming without
        // scrolling then takes the first list entry.
        textState = "";
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_addr, null);
        rv_state = dialogView.findViewById(R.id.rv_state);
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(TextUtils.isEmpty(textState)? list.get(0): textState);
                selectDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDialog.dismiss();
            }
        });
        selectDialog = new SelectDialog(this, dialogView);
        SelectAdapter adapter = new SelectAdapter(this, list);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first. The snap helper makes the list
        // settle with one item centred.
        rv_state.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rv_state);
        CenterLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_state.setLayoutManager(layoutManager);
        rv_state.setAdapter(adapter);
        rv_state.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled only when the list actually moved, so reaching the idle state
            // without movement, such as after a tap, leaves textState unchanged.
            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && mScrolled) {
                    //已经停止滚动
                    mScrolled = false;
                    // The snapped view is matched against each visible position to find its
                    // adapter position. That position minus one indexes list, so adapter position
                    // 1 maps to list entry 0 and position 2 to entry 1.
                    View view = snapHelper.findSnapView(rv_state.getLayoutManager());
                    if (view == null) {
                        return;
                    }
                    RecyclerView.LayoutManager manager = rv_state.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager lManager = (LinearLayoutManager) manager;
                        int firstItemPosition = lManager.findFirstVisibleItemPosition();
                        int lastItemPosition = lManager.findLastVisibleItemPosition();
                        for (int position = firstItemPosition; position <= lastItemPosition; position++) {
                            if (view.equals(lManager.findViewByPosition(position))) {
                                textState = list.get(position - 1);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0) {
                    mScrolled = true;
                }
            }
        });
        selectDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_name://选择认证
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("个人认证");
                arrayList.add("专家认证");
                initScroll(arrayList, tv_name);
                break;
            case R.id.tv_down://提交认证
                String name = ed_name.getText().toString();
                String phone = ed_phone.getText().toString();
                // A type label still reading "请选择" counts as not chosen, the same as an empty name
                // or phone.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || tv_name.getText().toString().equals("请选择")){
                    showToast("请将资料填写完整");
                } else {
                    // This screen finishes on success, so pressing back from UpdateActivity does
                    // not return to the form.
                    startActivity(new Intent(ShenFenActivity.this, UpdateActivity.class));
                    finish();
                }
                break;
        }
    }
}
