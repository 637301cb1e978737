/*
 * Turns the launch extras into the shared history pair and loads the example sentences bundled in
 * liju.json. It keeps only the examples whose translation contains the pair's translation and
 * shows them in a list. The favourite button writes or deletes a row in one of two database
 * tables, chosen by the "type" extra, and posts an FyEvent after each toggle. Share, copy and
 * read-aloud act on the text shown in the two text views, and onPause pauses read-aloud.
 */
package com.brirorio.zcky.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import app.util.StringUtils;

import common.util.DeviceInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.qq.e.R;
import com.brirorio.zcky.adapter.LijuAdapter;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.bean.JsonBean;
import com.brirorio.zcky.bean.LongBean;
import com.brirorio.zcky.bean.WordBean;
import com.brirorio.zcky.dao.LongBeanDao;
import com.brirorio.zcky.dao.WordBeanDao;
import com.brirorio.zcky.databinding.ActivityMoreExampleBinding;
import com.brirorio.zcky.event.FyEvent;
import com.brirorio.zcky.listen.ReadAloudService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one source/translation pair with favourite, share, copy and read-aloud actions, plus
 * example sentences from liju.json whose yi contains the translation. loadData touches
 * binding, bindData needs the layoutManager built in loadData, and setListeners needs the
 * adapter built in bindData. So these must run after inflateLayout, in the order loadData,
 * bindData, setListeners.
 */
public class MoreExampleActivity extends BaseActivity<ActivityCallback> {

    /**
     * This field is static, so every instance shares one pair. loadData overwrites it on
     * each launch, and the favourite handlers read it back later.
     */
    public static HistoryBean history = new HistoryBean();
    /**
     * Set only in inflateLayout; every other method reaches its views through it, so nothing may
     * use it before inflation.
     */
    public ActivityMoreExampleBinding binding;
    /**
     * Fetched in bindData; the copy handler uses it, so bindData must run before any tap.
     */
    public ClipboardManager clipboardManager;
    /**
     * Holds the most recently copied clip; each copy replaces it.
     */
    public ClipData clipData;
    /**
     * yuanlan and yilan are copied from the history languages in loadData; the word-mode favourite
     * stores them with its row.
     */
    public String yuanlan;
    public String yilan;
    public LinearLayoutManager layoutManager;
    /**
     * Created in bindData over matchedExamples; setListeners and the show-more handler both use
     * it.
     */
    public LijuAdapter adapter;
    /**
     * The full parsed example list, or null when the asset is empty or the whole array fails to
     * parse.
     */
    public List<JsonBean> lijuList;
    /**
     * Starts from the islove extra. bindData can only raise it to true, when a matching word row
     * exists, and the favourite handler flips it on each tap.
     */
    public boolean loved = false;
    /**
     * True keeps favourites in the WordBean table and false keeps them in the LongBean table.
     */
    public boolean wordMode = true;
    /**
     * Filled in loadData and passed to the adapter in bindData.
     */
    public List<JsonBean> matchedExamples = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses any reading started by readAloud when the screen leaves the foreground.
        ReadAloudService.pause(this);
    }

    @Override
    public ActivityCallback createPresenter() {
        // No presenter is used; nothing in this screen reads it.
        return null;
    }

    @Override
    public void bindData() {
        // Fills both texts from the shared history, which loadData has just set from the extras.
        binding.tvZbfb.setText(history.getYuan());
        binding.tvZarr.setText(history.getYi());
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // This check queries only the word table, by trimmed source and exact translation, even
        // when wordMode is false.
        if (DatabaseHolder.getSession().getWordBeanDao().queryBuilder().where(WordBeanDao.Properties.Yuan.eq(history.getYuan().trim()), WordBeanDao.Properties.Yi.eq(history.getYi())).unique() != null) {
            loved = true;
        }
        // Paints the favourite control in its saved or unsaved state; the favourite handler
        // repeats the same four changes.
        if (loved) {
            binding.textView2.setBackground(getResources().getDrawable(2131165295));
            binding.tvZhgq.setText("已收藏");
            binding.tvZhgq.setTextColor(getResources().getColor(2131034525));
            binding.imageView3.setImageDrawable(getResources().getDrawable(2131165788));
        } else {
            binding.textView2.setBackground(getResources().getDrawable(2131165293));
            binding.tvZhgq.setText("收藏");
            binding.tvZhgq.setTextColor(getResources().getColor(2131034489));
            binding.imageView3.setImageDrawable(getResources().getDrawable(2131165787));
        }
        binding.rvMoreExample.setLayoutManager(layoutManager);
        adapter = new LijuAdapter(this, matchedExamples, false);
        binding.rvMoreExample.setAdapter(adapter);
    }

    @Override
    public void setListeners() {
        binding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreExampleActivity.this.finish();
            }
        });
        binding.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the source and translation joined by two spaces, e.g. "hello" and "你好"
                // become "hello  你好". The chooser is titled with the app name, and any exception
                // while starting it shows a toast.
                String text = binding.tvZbfb.getText().toString().trim() + "  " + binding.tvZarr.getText().toString().trim();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
                } catch (Exception e) {
                    DeviceInfo.showToast(MoreExampleActivity.this, "分享失败");
                }
            }
        });
        // Copies only the translation, untrimmed, under the clip label "Simple text".
        binding.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建ClipData对象
                clipData = ClipData.newPlainText("Simple text", binding.tvZarr.getText().toString());
                //添加ClipData对象到剪切板中
                clipboardManager.setPrimaryClip(clipData);
                DeviceInfo.showToast(MoreExampleActivity.this, "复制成功");
            }
        });
        binding.textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the trimmed translation; readAloud plays nothing for empty text.
                readAloud(binding.tvZarr.getText().toString().trim());
            }
        });
        binding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The control is redrawn first, then loved is flipped and the row is written or
                // deleted in the table chosen by wordMode.
                if (!loved) {
                    binding.textView2.setBackground(getResources().getDrawable(2131165295));
                    binding.tvZhgq.setText("已收藏");
                    binding.tvZhgq.setTextColor(getResources().getColor(2131034525));
                    binding.imageView3.setImageDrawable(getResources().getDrawable(2131165788));
                    loved = true;
                    // Word-mode rows take their languages from the yuanlan and yilan fields, while
                    // long-mode rows read them from history; both were copied from the same extras
                    // in loadData.
                    if (wordMode) {
                        WordBean bean = new WordBean();
                        bean.setYuan(binding.tvZbfb.getText().toString());
                        bean.setYi(binding.tvZarr.getText().toString());
                        bean.setYuanlan(yuanlan);
                        bean.setYilan(yilan);
                        // rowid is the current time in milliseconds.
                        bean.setRowid(System.currentTimeMillis());
                        DatabaseHolder.getSession().getWordBeanDao().insertOrReplace(bean);
                    } else {
                        LongBean bean = new LongBean();
                        bean.setYuan(binding.tvZbfb.getText().toString());
                        bean.setYi(binding.tvZarr.getText().toString());
                        bean.setYuanlan(history.getYuanlan());
                        bean.setYilan(history.getYilan());
                        bean.setRowid(System.currentTimeMillis());
                        DatabaseHolder.getSession().getLongBeanDao().insertOrReplace(bean);
                    }

                } else {
                    binding.textView2.setBackground(getResources().getDrawable(2131165293));
                    binding.tvZhgq.setText("收藏");
                    binding.tvZhgq.setTextColor(getResources().getColor(2131034489));
                    binding.imageView3.setImageDrawable(getResources().getDrawable(2131165787));
                    loved = false;
                    if (wordMode) {
                        // Word-mode removal finds the row by trimmed yuan and exact yi from
                        // history, the same keys as the check in bindData. Long-mode removal
                        // matches the displayed text instead.
                        WordBean bean = DatabaseHolder.getSession().getWordBeanDao().queryBuilder().where(WordBeanDao.Properties.Yuan.eq(history.getYuan().trim()), WordBeanDao.Properties.Yi.eq(history.getYi())).unique();
                        if (bean != null) {
                            DatabaseHolder.getSession().getWordBeanDao().delete(bean);
                        }
                    } else {
                        LongBean bean = DatabaseHolder.getSession().getLongBeanDao().queryBuilder().where(LongBeanDao.Properties.Yuan.eq(binding.tvZbfb.getText()), LongBeanDao.Properties.Yi.eq(binding.tvZarr.getText().toString())).unique();
                        if (bean != null) {
                            DatabaseHolder.getSession().getLongBeanDao().delete(bean);
                        }
                    }
                }
                // Posted with true after every toggle, whether a row was added or removed.
                EventBus.getDefault().post(new FyEvent(true));
            }
        });
        binding.textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the adapter's limited flag, redraws every row, then hides this control so
                // it can be used only once.
                adapter.limited = true;
                adapter.notifyDataSetChanged();
                binding.textView6.setVisibility(View.GONE);
            }
        });
        // The rows' action button reads its example aloud through this listener's owner.
        adapter.setListener(new MoreExampleListener(this));
    }

    /**
     * The example rows' listener; their read-aloud button reaches this screen through owner.
     */
    public static class MoreExampleListener implements LijuAdapter.LijuItemClickListener {
        public final MoreExampleActivity owner;

        public MoreExampleListener(MoreExampleActivity owner) {
            this.owner = owner;
        }
    }

    @Override
    public void loadData() {
        // Bundle.getString yields null for any key the launcher did not supply.
        Bundle bundle = getIntent().getExtras();
        history.setYuan(bundle.getString("yuan"));
        history.setYuanlan(bundle.getString("yuanlan"));
        history.setYi(bundle.getString("yi"));
        history.setYilan(bundle.getString("yilan"));
        loved = bundle.getBoolean("islove");
        // When the type extra is absent the default is true, so callers that omit it get word
        // mode.
        wordMode = bundle.getBoolean("type", true);
        yuanlan = history.getYuanlan();
        yilan = history.getYilan();
        // 读取并解析例句数据
        String json = DeviceInfo.readAsset(this, "liju.json");
        List<JsonBean> list = null;
        // A missing or empty asset skips parsing and leaves list null.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder().create();
            try {
                // If the whole text fails to parse, the outer catch leaves list null. If one
                // element fails, the inner catch skips it, so the list holds only the elements
                // Gson could map.
                JsonArray array = new JsonParser().parse(json).getAsJsonArray();
                if (array != null) {
                    list = new ArrayList<>();
                    for (JsonElement element : array) {
                        try {
                            list.add(gson.fromJson(element, JsonBean.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        lijuList = list;
        for (int i = 0; i < lijuList.size(); i++) {
            if (lijuList.get(i).getYi().contains(history.getYi())) {
                matchedExamples.add(lijuList.get(i));
            }
        }
        // When nothing matched, textView3 is hidden and the list stays empty.
        if (matchedExamples.size() == 0) {
            binding.textView3.setVisibility(View.GONE);
        }
        // It is built here rather than in bindData because bindData attaches it to the list.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//默认垂直方向
    }

    /**
     * 设置状态栏
     */
    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(2131034525));
    }

    @Override
    public void inflateLayout() {
        // Inflates without a parent; setContentView below attaches the root.
        View root = getLayoutInflater().inflate(2131427364, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first view that was not found.
        int id = 2131230981;
        ImageView ivBack = (ImageView) root.findViewById(2131230981);
        if (ivBack != null) {
            id = 2131230997;
            ImageView ivLove = (ImageView) root.findViewById(2131230997);
            if (ivLove != null) {
                id = 2131231408;
                RecyclerView recyclerView = (RecyclerView) root.findViewById(2131231408);
                if (recyclerView != null) {
                    id = 2131231419;
                    LinearLayout llLove = (LinearLayout) root.findViewById(2131231419);
                    if (llLove != null) {
                        id = 2131231430;
                        LinearLayout llExample = (LinearLayout) root.findViewById(2131231430);
                        if (llExample != null) {
                            id = 2131231431;
                            LinearLayout llShare = (LinearLayout) root.findViewById(2131231431);
                            if (llShare != null) {
                                id = 2131231457;
                                ImageView ivCopy = (ImageView) root.findViewById(2131231457);
                                if (ivCopy != null) {
                                    id = 2131231458;
                                    LinearLayout llMore = (LinearLayout) root.findViewById(2131231458);
                                    if (llMore != null) {
                                        id = 2131231459;
                                        ImageView ivRead = (ImageView) root.findViewById(2131231459);
                                        if (ivRead != null) {
                                            id = 2131231460;
                                            TextView tvYi = (TextView) root.findViewById(2131231460);
                                            if (tvYi != null) {
                                                id = 2131231461;
                                                TextView tvYuan = (TextView) root.findViewById(2131231461);
                                                if (tvYuan != null) {
                                                    id = 2131231684;
                                                    TextView tvLove = (TextView) root.findViewById(2131231684);
                                                    if (tvLove != null) {
                                                        // The root must be a LinearLayout for this cast to
                                                        // succeed.
                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                        // The root and all twelve looked-up views go into
                                                        // the binding, which the rest of the class uses in
                                                        // place of findViewById.
                                                        binding = new ActivityMoreExampleBinding(rootLayout, ivBack, ivLove,
                                                                recyclerView, llLove, llExample, llShare, ivCopy, llMore, ivRead,
                                                                tvYi, tvYuan, tvLove);
                                                        setContentView(rootLayout);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Prepares the read-aloud service only when it is not already running, then plays the text
     * with the app name passed as both title arguments. Empty text still prepares the service but
     * plays nothing.
     */
    public void readAloud(String text) {
        if (!ReadAloudService.running) {
            DeviceInfo.prepareReadAloud(this);
        }
        if (!StringUtils.isEmpty(text)) {
            String title = getString(R.string.app_name);
            ReadAloudService.play(MoreExampleActivity.class, this, Boolean.FALSE, text, title, title, false, 0);
        }
    }
}
