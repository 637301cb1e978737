/*
 * Runs a translation screen with a text box, a chosen source and target language code, and a
 * translate action that checks connectivity and hands a TranslateRequest for the trimmed input to
 * TranslateResultHandler on an RxJava IO thread. It also fills a card with one DayWordBean drawn
 * at random from the database. Both the day word and the current history entry can be copied, read
 * aloud through ReadAloudService or toggled as collected, and the day word can also be shared;
 * each toggle is written back through the database session. Collect icons are refreshed from the
 * database on FyEvent and in onResume, while the fragment stays registered on the default EventBus
 * from onCreate to onDestroy. createView must run before the other callbacks, since each of them
 * reaches the views through binding.
 */
package com.brirorio.zcky.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import common.util.DeviceInfo;
import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import com.support.app.dialog.LangPicker;
import app.translate.net.TranslateResultHandler;
import app.translate.task.TranslateRequest;
import app.util.StringUtils;

import com.qq.e.R;
import com.brirorio.zcky.MApplication;
import com.brirorio.zcky.activity.DetailActivity;
import com.brirorio.zcky.base.BaseFragment;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.dao.DayWordBeanDao;
import com.brirorio.zcky.dao.HistoryBeanDao;
import com.brirorio.zcky.databinding.FragmentFanyiBinding;
import com.brirorio.zcky.event.FyEvent;
import com.brirorio.zcky.event.RefreshEvent;
import com.brirorio.zcky.listen.ReadAloudService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FanyiFragment extends BaseFragment<ActivityCallback> implements View.OnClickListener{

    public static FanyiFragment instance;
    public FragmentFanyiBinding binding;
    /**
     * Bean whose collect state the result card's icon shows; onFyEvent and onResume re-read it by
     * id, and it becomes null when no row matches that id.
     */
    public HistoryBean history;
    /**
     * Set by initView to the randomly picked row and re-read by id in onFyEvent.
     */
    public DayWordBean dayWord;
    /**
     * Overwritten by each copy click; clipboard is only assigned in initListener, so copy clicks
     * need that call to have run.
     */
    public ClipData clipData;
    public ClipboardManager clipboard;
    /**
     * Current pair of codes read by updateLanguageLabels and changed by the swap and picker cases;
     * the defaults give the pair zh then en.
     */
    public String sourceLang="zh";
    public String targetLang="en";
    public Handler handler=new Handler();


    /**
     * Runs on the main thread because it redraws icons; each bean is re-read by id, and one whose
     * row is gone stays null and keeps its old icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFyEvent(FyEvent fyEvent){
        if (dayWord!=null){
            dayWord=DatabaseHolder.getSession().getDayWordBeanDao().queryBuilder().where(DayWordBeanDao.Properties.Id.eq(dayWord.getId())).unique();
            if (dayWord!=null){
                updateDayWordCollectIcon();
            }
        }
        if (history!=null){
            history=DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder().where(HistoryBeanDao.Properties.Id.eq(history.getId())).unique();
            if (history!=null){
                updateHistoryCollectIcon();
            }
        }
    }

    @Override
    public void initData() {
        // Covers text already present at setup, since the watcher added below only reacts to later
        // edits.
        if (binding.etInput.getText().toString().length()>0){
            binding.ivClear.setVisibility(View.VISIBLE);
        }
        binding.ivClear.setOnClickListener(this);
        // this::onClick and this give the same handler, so every wired view goes through the
        // switch in onClick.
        binding.tvTranslate.setOnClickListener(this::onClick);
        binding.ivReadResult.setOnClickListener(this);
        binding.ivSwap.setOnClickListener(this::onClick);
        binding.llSourceLang.setOnClickListener(this::onClick);
        binding.llTargetLang.setOnClickListener(this::onClick);
        binding.flCollectResult.setOnClickListener(this);
        binding.flCopyResult.setOnClickListener(this);
        binding.ivCopyDay.setOnClickListener(this);
        binding.ivReadDay.setOnClickListener(this);
        binding.ivCollectDay.setOnClickListener(this);
        binding.llDetail.setOnClickListener(this);
        binding.ivShareDay.setOnClickListener(this);
        binding.llDay.setOnClickListener(this);
        // Only onTextChanged acts, keeping the clear icon and the result card in step with whether
        // the input is empty.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text hides ivClear with INVISIBLE, so its layout space is kept, and removes
                // llResult with GONE.
                if (!binding.etInput.getText().toString().isEmpty()){
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else{
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    binding.llResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initListener() {
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Fills both labels from the current codes, zh and en unless they were changed earlier.
        updateLanguageLabels();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching to the fragment framework; container only supplies layout
        // parameters.
        View view=inflater.inflate(2131427393,container,false);
        // every view the binding holds has to be present in the layout
        int[] requiredIds={2131230918,2131230919,2131230982,2131230983,2131230985,2131230986,2131230989,
                2131230990,2131230991,2131230994,2131230995,2131230996,2131230979,2131230998,2131231415,
                2131231420,2131231421,2131231432,2131231434,2131231437,2131231538,2131231681,2131231683,
                2131231690,2131231691,2131231692,2131231693};
        // Checking all ids first turns a layout mismatch into an exception that names the missing
        // resource, instead of a null view inside binding.
        for (int id:requiredIds){
            if (view.findViewById(id)==null){
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The root view is cast to ScrollView, so the layout root must be one; the casts below
        // must match each id's view type or a ClassCastException follows.
        binding=new FragmentFanyiBinding((ScrollView) view,
                (FrameLayout) view.findViewById(2131230918),
                (FrameLayout) view.findViewById(2131230919),
                (ImageView) view.findViewById(2131230982),
                (ImageView) view.findViewById(2131230983),
                (AppCompatImageView) view.findViewById(2131230985),
                (ImageView) view.findViewById(2131230986),
                (ImageView) view.findViewById(2131230989),
                (AppCompatImageView) view.findViewById(2131230990),
                (ImageView) view.findViewById(2131230991),
                (ImageView) view.findViewById(2131230994),
                (ImageView) view.findViewById(2131230995),
                (ImageView) view.findViewById(2131230996),
                (ImageView) view.findViewById(2131230979),
                (ImageView) view.findViewById(2131230998),
                (LinearLayout) view.findViewById(2131231415),
                (LinearLayout) view.findViewById(2131231420),
                (LinearLayout) view.findViewById(2131231421),
                (LinearLayout) view.findViewById(2131231432),
                (LinearLayout) view.findViewById(2131231434),
                (LinearLayout) view.findViewById(2131231437),
                (TextView) view.findViewById(2131231538),
                (TextView) view.findViewById(2131231681),
                (TextView) view.findViewById(2131231683),
                (TextView) view.findViewById(2131231690),
                (TextView) view.findViewById(2131231691),
                (EditText) view.findViewById(2131231692),
                (TextView) view.findViewById(2131231693));
        return view;
    }

    @Override
    public void initView() {
        // Loads every day-word row; one of them is picked for the card.
        List<DayWordBean> dayWordBeans=DatabaseHolder.getSession().getDayWordBeanDao().queryBuilder().list();
        int len=dayWordBeans.size();
        // num is how many indexes to draw; with num=1 and len=20, a single nextInt(20) gives a
        // value in 0..19 and the duplicate check never runs.
        int num=1;
        Random random=new Random();
        // pick distinct random indexes of daily words
        int[] n=new int[num];
        for(int i=0;i<n.length;i++){
            n[i]=random.nextInt(len);
            for(int j=0;j<i;j++){
                if(n[i]==n[j]){
                    // On a repeat, i-- makes the outer loop redraw the same slot, so the num
                    // indexes end up distinct.
                    i--;
                    break;
                }
            }
        }
        // Each pass overwrites dayWord, so the last drawn index wins; with num=1 that is n[0].
        for (int i=0;i<num;i++){
            dayWord=dayWordBeans.get(n[i]);
        }
        // tvDayYi is the text the day card's read, copy and share actions take; tvDayYuan is only
        // shown.
        binding.tvDayYi.setText(dayWord.getYi());
        binding.tvDayYuan.setText(dayWord.getYuan());
        updateDayWordCollectIcon();
    }

    /**
     * Before playing, DeviceInfo.prepareReadAloud is called with the activity whenever the
     * service is not running. Empty text plays nothing.
     */
    public void playAloud(String result){
        if (!ReadAloudService.running){
            DeviceInfo.prepareReadAloud(getActivity());
        }
        if (!StringUtils.isEmpty(result)){
            // The app name is passed for both title arguments, and the result text is what gets
            // spoken.
            ReadAloudService.play( FanyiFragment.class,  getActivity(), false, result, getString(R.string.app_name),
                    getString(R.string.app_name), false,  0);
        }
    }

    /**
     * Both icon methods choose between the same two drawables by the collect flag and need a
     * non-null bean.
     */
    public final void updateDayWordCollectIcon(){
        if (dayWord.getCollect()){
            binding.ivCollectDay.setImageDrawable(getResources().getDrawable(2131165405));
        }else{
            binding.ivCollectDay.setImageDrawable(getResources().getDrawable(2131165406));
        }
    }

    public final void updateHistoryCollectIcon(){
        if (history.getCollect()){
            binding.ivCollectResult.setImageDrawable(getResources().getDrawable(2131165405));
        }else{
            binding.ivCollectResult.setImageDrawable(getResources().getDrawable(2131165406));
        }
    }

    /**
     * Sets the display names for the source code (tvSourceLang) and the target code (tvTargetLang).
     */
    public final void updateLanguageLabels(){
        // There is no default case, so a code outside these eight keeps the label's previous text.
        switch(sourceLang){
            case "en":
                binding.tvSourceLang.setText("英语");
                break;
            case "zh":
                binding.tvSourceLang.setText("中文");
                break;
            case "jp":
                binding.tvSourceLang.setText("日语");
                break;
            case "spa":
                binding.tvSourceLang.setText("西班牙语");
                break;
            case "fra":
                binding.tvSourceLang.setText("法语");
                break;
            case "th":
                binding.tvSourceLang.setText("泰语");
                break;
            case "kor":
                binding.tvSourceLang.setText("韩语");
                break;
            case "de":
                binding.tvSourceLang.setText("德语");
                break;
        }
        // Same mapping as the source switch, applied to tvTargetLang.
        switch(targetLang){
            case "en":
                binding.tvTargetLang.setText("英语");
                break;
            case "zh":
                binding.tvTargetLang.setText("中文");
                break;
            case "jp":
                binding.tvTargetLang.setText("日语");
                break;
            case "spa":
                binding.tvTargetLang.setText("西班牙语");
                break;
            case "fra":
                binding.tvTargetLang.setText("法语");
                break;
            case "th":
                binding.tvTargetLang.setText("泰语");
                break;
            case "kor":
                binding.tvTargetLang.setText("韩语");
                break;
            case "de":
                binding.tvTargetLang.setText("德语");
                break;
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Dispatches on the clicked view's id; a wired id with no case below falls to default and
        // does nothing.
        switch (v.getId()){
            case 2131230983:
                // Clearing etInput, resultText and llResult only happens when there is input;
                // otherwise the click is ignored.
                if(binding.etInput.getText().toString().length()>0){
                    binding.etInput.setText("");
                    binding.resultText.setText("");
                    binding.llResult.setVisibility(View.GONE);
                }
                break;

            case 2131230982:
                // Swaps only the codes; text in etInput and resultText is not translated again.
                String temp=sourceLang;
                sourceLang=targetLang;
                targetLang=temp;
                updateLanguageLabels();
                break;

            case 2131231432:
                // Each picker gets the side being edited first and the other side second, which
                // the target picker below reverses.
                LangPicker sourcePicker=new LangPicker(getActivity(),sourceLang,targetLang);
                sourcePicker.setOnClickListener(new LangPicker.LangPickListener() {
                    @Override
                    public void onPicked(View view, String langCode, int position) {
                        // The pick only updates the code and label and closes the dialog; no
                        // translation is rerun.
                        sourceLang=langCode;
                        updateLanguageLabels();
                        sourcePicker.dismiss();
                    }
                });
                sourcePicker.show();
                break;

            case 2131231434:
                LangPicker targetPicker=new LangPicker(getActivity(),targetLang,sourceLang);
                targetPicker.setOnClickListener(new LangPicker.LangPickListener() {
                    @Override
                    public void onPicked(View view, String langCode, int position) {
                        targetLang=langCode;
                        updateLanguageLabels();
                        targetPicker.dismiss();
                    }
                });
                targetPicker.show();
                break;

            case 2131231538:
                // Read through the application instance; with no manager or no active network,
                // isConnected stays false and only the network toast is shown.
                ConnectivityManager cm = (ConnectivityManager) MApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = null;
                boolean isConnected = false;
                if (cm != null) {
                    networkInfo = cm.getActiveNetworkInfo();
                }
                if (networkInfo != null && networkInfo.isConnected()) {
                    isConnected = true;
                }
                if (isConnected){
                    // The length check is on the untrimmed text, so input of only spaces passes it
                    // and the request gets the empty trimmed string.
                    if(binding.etInput.getText().length()>0){
                        binding.llResult.setVisibility(View.VISIBLE);
                        String result= binding.etInput.getText().toString().trim();
                        // Observable.just builds the request on the calling thread, and observeOn
                        // moves delivery to an IO thread, where TranslateResultHandler receives
                        // it; the result card is already visible before any result arrives.
                        Observable.just(new TranslateRequest(this,result))
                                .observeOn(Schedulers.io())
                                .subscribe(TranslateResultHandler.INSTANCE);

                    }else {
                        binding.llResult.setVisibility(View.GONE);
                        DeviceInfo.showToast(getActivity(), "您还没有输入翻译内容！");
                    }
                }else{
                    DeviceInfo.showToast(getActivity(), "请检查网络，连接后重试！");
                }
                // Runs after every branch, so the keyboard is hidden even when no request is sent;
                // nothing happens when no view has focus.
                View focusedView = getActivity().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) MApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && focusedView!=null) {
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                break;

            case 2131231421:
                Intent intent=new Intent(getActivity(), DetailActivity.class);
                // putExtra only compiles here because HistoryBean is passed as a Serializable or
                // Parcelable extra under the key data.
                intent.putExtra("data",history);
                startActivity(intent);
                break;

            case 2131230995:
                // Any exception while reading the result text aloud is printed, so the click does
                // not crash the screen.
                try {
                    String result= binding.resultText.getText().toString().trim();
                    playAloud(result);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case 2131230996:
                // Same handling as the result case, but reads the day card's tvDayYi text.
                try {
                    String result= binding.tvDayYi.getText().toString().trim();
                    playAloud(result);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case 2131230989:
                try {
                    String text= binding.tvDayYi.getText().toString().trim();
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(Intent.EXTRA_TEXT, text);
                    // The chooser is titled with the app name; any exception on the way is turned
                    // into a failure toast.
                    share_intent = Intent.createChooser(share_intent, getResources()
                            .getString(R.string.app_name));
                    startActivity(share_intent);
                }catch (Exception e){
                    DeviceInfo.showToast(getActivity(),"分享失败");
                }
                break;

            case 2131230919:
                // Copies the untrimmed result text under the clip label Simple text and confirms
                // with a toast.
                clipData =  ClipData.newPlainText("Simple text",binding.resultText.getText().toString());
                clipboard.setPrimaryClip(clipData);
                DeviceInfo.showToast(getActivity(), "复制成功");
                break;

            case 2131230991:
                // Same as the result copy, taking the day card's tvDayYi text.
                clipData =  ClipData.newPlainText("Simple text",binding.tvDayYi.getText().toString());
                clipboard.setPrimaryClip(clipData);
                DeviceInfo.showToast(getActivity(), "复制成功");
                break;

            case 2131230986:
                // Flips the flag, stores the row with insertOrReplace and redraws the icon before
                // posting RefreshEvent(true) so subscribers reload.
                dayWord.setCollect(!dayWord.getCollect());
                DatabaseHolder.getSession().getDayWordBeanDao().insertOrReplace(dayWord);
                updateDayWordCollectIcon();
                EventBus.getDefault().post(new RefreshEvent(true));
                break;

            case 2131230918:
                // Unlike the day-word toggle, this one posts no RefreshEvent.
                history.setCollect(!history.getCollect());
                DatabaseHolder.getSession().getHistoryBeanDao().insertOrReplace(history);
                updateHistoryCollectIcon();
                break;

            default:break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so onFyEvent can arrive for the whole life of the
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any reading started by playAloud when the fragment leaves the foreground.
        ReadAloudService.pause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only history is re-read here; the day word's icon is refreshed only through onFyEvent.
        if (history!=null){
            history=DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder().where(HistoryBeanDao.Properties.Id.eq(history.getId())).unique();
            if (history!=null){
               updateHistoryCollectIcon();
            }
        }
    }

    @Override
    public ActivityCallback createPresenter() {
        // No presenter is created for this fragment.
        return null;
    }
}
