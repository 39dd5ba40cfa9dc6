/*
 * Binds a list of Yinyue records to song rows for an AdapterView, showing each row's cover, song
 * name, artist, use count, favourite state and play state. Data arrives through
 * setYinyueArrayList, which swaps the list reference and triggers a redraw, and getView reads
 * items from it by position. Taps on play, use and favourite are passed to the
 * OnMusicClickListener given at construction as the row position only, so the listener looks up
 * the item itself, for example through getDataList. setIsNormal switches rows between a plain
 * layout and a ranked layout with position badges, and does not redraw on its own.
 */
package com.briberex.business.tc.videoeditor.bgm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briberex.business.R;

import java.util.ArrayList;

public class MusicAdapter extends BaseAdapter {
    private ArrayList<Yinyue> yinyueArrayList;
    private Context context;
    /**
     * True for the plain list, which is the default; false makes getView draw rank badges.
     */
    private boolean isNormal=true;
    OnMusicClickListener onMusicClickListener;


    /**
     * Keeps the caller's list reference, so later edits to that list appear only after another
     * notifyDataSetChanged.
     */
    public void setYinyueArrayList(ArrayList<Yinyue> yinyueList) {
        yinyueArrayList = yinyueList;
        notifyDataSetChanged();
    }

    public MusicAdapter(Context activity, OnMusicClickListener onMusicClickListener) {
        context = activity;
        this.onMusicClickListener = onMusicClickListener;
    }

    @Override
    public int getCount() {
        // A list that was never set, or was set to null, counts as zero rows instead of failing.
        return this.yinyueArrayList == null ? 0 : this.yinyueArrayList.size();
    }

    @Override
    public Yinyue getItem(int position) {
        return yinyueArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Yinyue yinyue = getItem(position);
        View view;
        ViewHolder holder;
        // Only a new row looks up its child views; the holder is kept in the view's tag so
        // recycled rows skip the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_choose_music, null);

            holder.imgPosition = (ImageView) view.findViewById(R.id.imgPosition);
            holder.imgMusic = (TXSelectableRoundedImageView) view.findViewById(R.id.imgMusic);
            holder.btnPlay = (ImageView) view.findViewById(R.id.btnPlay);
            holder.btnUse = (Button) view.findViewById(R.id.btnUse);
            holder.tvSongName = (TextView) view.findViewById(R.id.tvSongName);
            holder.tvSinger = (TextView) view.findViewById(R.id.tvSinger);
            holder.tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            holder.tv_userd = (TextView) view.findViewById(R.id.tv_userd);
            holder.imgFav = (ImageView) view.findViewById(R.id.imgFav);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // An empty or null cover is replaced on the item itself with a fixed non-empty string
        // before loading; if the load fails, Glide shows the def_pic error image.
        if (TextUtils.isEmpty(yinyue.cover)) {
            yinyue.cover = "dd";
        }
        Glide.with(context).load(yinyue.cover).placeholder(R.mipmap.def_pic).error(R.mipmap.def_pic).into(holder.imgMusic);
        holder.tvSongName.setText(yinyue.song_name);
        holder.tvSinger.setText(yinyue.artist_name);
        holder.tv_userd.setText("已使用" + yinyue.useds + "次");
        holder.btnUse.setTag(position);
        // Any is_collect value other than "N" shows the filled favourite icon.
        if (yinyue.is_collect.equals("N")) {
            holder.imgFav.setImageResource(R.mipmap.yinyue_item_fav);
        } else {
            holder.imgFav.setImageResource(R.mipmap.yinyue_item_fav_t);
        }
        // Only a playing item's row shows btnUse and the stop icon. Both branches set every state,
        // so a recycled row never keeps the look of its previous item.
        if (yinyue.isPlay) {
            holder.btnUse.setVisibility(View.VISIBLE);
            holder.btnPlay.setImageResource(R.mipmap.yinyue_item_stop);
        } else {
            holder.btnUse.setVisibility(View.GONE);
            holder.btnPlay.setImageResource(R.mipmap.yinyue_item_play);
        }
        // Listeners are attached again on every bind, so a recycled row reports its current
        // position and not the one it was first built for.
        holder.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMusicClickListener.use(position);

            }
        });
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMusicClickListener.play(position);
            }
        });
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMusicClickListener.fav(position);
            }
        });
        if (!isNormal) {
            // Ranked list: the top five use medal images, the rest show their number
            if (position == 0) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.imgPosition.setVisibility(View.VISIBLE);
                holder.imgPosition.setImageResource(R.mipmap.music_sort_1);
            } else if (position == 1) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.imgPosition.setVisibility(View.VISIBLE);
                holder.imgPosition.setImageResource(R.mipmap.music_sort_2);
            } else if (position == 2) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.imgPosition.setVisibility(View.VISIBLE);
                holder.imgPosition.setImageResource(R.mipmap.music_sort_3);
            } else if (position == 3) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.imgPosition.setVisibility(View.VISIBLE);
                holder.imgPosition.setImageResource(R.mipmap.music_sort_4);
            } else if (position == 4) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.imgPosition.setVisibility(View.VISIBLE);
                holder.imgPosition.setImageResource(R.mipmap.music_sort_5);
            } else {
                // Rows from the sixth onward show a 1-based number; for example, position 5
                // displays "6".
                holder.tvPosition.setVisibility(View.VISIBLE);
                holder.imgPosition.setVisibility(View.GONE);
                holder.tvPosition.setText((position + 1) + "");
            }
        } else {
            // Plain mode hides both badge views, which clears any badge left from ranked mode on a
            // recycled row.
            holder.tvPosition.setVisibility(View.GONE);
            holder.imgPosition.setVisibility(View.GONE);
        }
        return view;
    }
    public ArrayList<Yinyue> getDataList(){
        return yinyueArrayList;
    }

    /**
     * Visible rows keep their old badges until the next redraw, for example one triggered by
     * setYinyueArrayList.
     */
    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    /**
     * Every callback receives the row position; getView never triggers more.
     */
    public interface OnMusicClickListener {
        void more(int p);

        void play(int p);

        void use(int p);

        void fav(int p);
    }

    /**
     * Holds the child views of one row, so getView can rebind a recycled row without searching its
     * view tree.
     */
    public class ViewHolder {
        private View itemView;
        private TXSelectableRoundedImageView imgMusic;
        private ImageView btnPlay, imgFav, imgPosition;

        private Button btnUse;

        private TextView tvSongName, tv_userd;
        private TextView tvSinger, tvPosition;
    }

}
