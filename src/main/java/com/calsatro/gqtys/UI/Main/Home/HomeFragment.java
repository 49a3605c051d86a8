/*
 * Lists the matches for one day, today by default, in a RecyclerView fed from a remote match-list
 * API. initView wires the views, builds the adapter, writes the date label and fetches today's
 * matches. The date picker in showDateDialog later rewrites that label and fetches again for the
 * chosen day. Each fetch replaces the contents of downData, the single list shared by the adapter
 * and by the item click handler, which turns the tapped match into extras for InfosZiXUnActivity.
 * Pull-to-refresh and load-more only animate and never fetch again.
 */
package com.calsatro.gqtys.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.calsatro.gqtys.Adapter.HomeDownAdapter;
import com.calsatro.gqtys.NetWork.respond.HomeData;
import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicFragment;
import com.calsatro.gqtys.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.calsatro.gqtys.UI.Main.Shopping.ShuJuActivity;
import com.calsatro.gqtys.utils.DateTimeUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFragment extends BasicFragment {
    private SmartRefreshLayout srf_home;
    private RecyclerView rv_home;
    private HomeDownAdapter downAdapter;
    /**
     * Backing list for the adapter and for click lookups by position. The fetch callback changes
     * it only on the UI thread, clearing it and then refilling it.
     */
    private ArrayList<HomeData.DataDTOX.DataDTO> downData = new ArrayList<>();
    private TextView tv_date;


    /**
     * Does nothing, so coming back to this fragment keeps the last loaded day instead of fetching
     * again.
     */
    @Override
    public void reShow() {

    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null, false);
        view.findViewById(R.id.tv_select_date).setOnClickListener(this);
        view.findViewById(R.id.iv_shuju).setOnClickListener(this);
        tv_date = view.findViewById(R.id.tv_date);
        srf_home = view.findViewById(R.id.srf_home);
        rv_home = view.findViewById(R.id.rv_home);
        initAdapter();
        // The label is the "yyyy-MM-dd" string followed by whatever DateTimeUtil.getEEEE returns
        // for it. The fetch on the next line uses the same date string.
        tv_date.setText(getToday() + " " + DateTimeUtil.getEEEE(getToday()));

        getHomeData(getToday());
        return view;
    }
    /**
     * Formats the current moment, so the day depends on when initView runs. A fragment created
     * just before midnight and one created just after request different days.
     */
    private String getToday(){
        return getTime(new Date());
    }
    private void initAdapter() {
        //底部样式
        srf_home.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        //事件监听
        srf_home.setOnMultiListener(new SimpleMultiListener() {
            // Only closes the header after 1000 ms. Nothing is reloaded, so the list stays on the
            // selected day.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               refreshLayout.finishRefresh(1000);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showToast("没有更多了");
                refreshLayout.finishLoadMore(1000);
            }
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });

        //列表adapter
        rv_home.setLayoutManager(new LinearLayoutManager(getActivity()));
        downAdapter = new HomeDownAdapter(getActivity(), new HomeDownAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(getActivity(), InfosZiXUnActivity.class)
                        .putExtra("left_logo",downData.get(position).getHost_team_logo())
                        .putExtra("left_name",downData.get(position).getHost_team_name())
                        .putExtra("right_logo",downData.get(position).getGuest_team_logo())
                        .putExtra("right_name",downData.get(position).getGuest_team_name())
                        .putExtra("state",downData.get(position).getStatus().equals("完")?"已完场":"未开始")
                        .putExtra("date",downData.get(position).getDate() + " " + downData.get(position).getLeague_short_name())
                        .putExtra("bifen",downData.get(position).getHost_score_90() + "-" + downData.get(position).getGuest_score_90()));
            }
        });
        rv_home.setAdapter(downAdapter);
    }

    private void getHomeData(String time) {
        OkHttpClient client = new OkHttpClient();
        // The base address comes from the "match.api" system property, with a fixed fallback.
        // Every other query parameter is fixed; only the trailing date, formatted yyyy-MM-dd,
        // varies.
        Request request = new Request.Builder().get().url(System.getProperty("match.api", "https://yxapi2.qiudashi.com") + "/index.php/api/app/match/getNewMatchList?channel=baidu&version=2.7.4&match_type=1&tab_type=1&league_type=1&league_num=&indexs=&has_information=0&has_cases=0&page=1&date=" + time).build();
        Call call = client.newCall(request);
        // enqueue runs the request on OkHttp's worker threads, so both callbacks arrive off the UI
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the worker thread. Lenient mode lets Gson accept
                // loosely formed JSON instead of throwing.
                String jsonData = response.body().string();
                Gson gson = new GsonBuilder()
                        .setLenient()
                        .create();
                HomeData matchList = gson.fromJson(jsonData, HomeData.class);
                // The fragment may have been detached while the request ran. Without an activity
                // there is no UI thread to post to, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first means a response without the nested data list blanks the
                        // view instead of leaving the previous day's matches. The no-matches toast
                        // then shows.
                        downData.clear();
                        if (matchList != null && matchList.getData() != null && matchList.getData().getData() != null) {
                            downData.addAll(matchList.getData().getData());
                        }
                        downAdapter.setDatas(downData);
                        if (downData.size() < 1){
                            showToast("今天没有赛事哦");
                        }
                    }
                });
            }
        });
    }

    /**
     * The picker offers only year, month and day, limited to the range from today to one year
     * ahead. A confirmed choice rewrites the given label and fetches that day's matches.
     */
    private void showDateDialog(TextView textView) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);


        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(getTime(date) + " " + DateTimeUtil.getEEEE(getTime(date)));
                getHomeData(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        pvTime.show();
    }

    /**
     * Creates a new formatter on each call. It uses the device's default locale and time zone, so
     * the day sent to the API is the local calendar day.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_date://选择日期
                showDateDialog(tv_date);
                break;
            case R.id.iv_shuju://数据页面
                startActivity(new Intent(getActivity(), ShuJuActivity.class));
                break;
        }
    }
}
