/*
 * A RecyclerView listing the Lottie files found under the dynamic_emoji assets folder, with taps
 * reported through a Kotlin function. The file names are read and sorted once, in the constructor,
 * and handed to an inner adapter that builds one LottieAnimationView per cell. onItemClick is read
 * at tap time rather than at bind time, so it can be set after construction.
 */
package com.live.message.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.live.message.model.DynamicEmoji;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The panel of dynamic emojis: every Lottie file under assets/dynamic_emoji, four a row. A tap
 * hands the emoji to onItemClick.
 */
public class DynamicEmojiView extends RecyclerView {
    private static final String DIR = "dynamic_emoji";

    private Function1<? super DynamicEmoji, Unit> onItemClick;

    public DynamicEmojiView(@NonNull Context context) {
        this(context, null);
    }

    public DynamicEmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new EmojiAdapter(loadEmojis(context)));
    }

    public Function1<? super DynamicEmoji, Unit> getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(Function1<? super DynamicEmoji, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Only names directly under the folder are read. A null listing leaves the list empty, the
     * same as an IOException does.
     */
    private static List<DynamicEmoji> loadEmojis(Context context) {
        List<DynamicEmoji> emojis = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(DIR);
            if (files != null) {
                // Sorting by name fixes the cell order. For example, 01.json through 04.json fill
                // the first row, and 05.json starts the second.
                Arrays.sort(files);
                for (String file : files) {
                    emojis.add(new DynamicEmoji(file));
                }
            }
        } catch (IOException ignored) {
            // no emoji assets: an empty panel
        }
        return emojis;
    }

    private class EmojiAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<DynamicEmoji> emojis;

        EmojiAdapter(List<DynamicEmoji> emojis) {
            this.emojis = emojis;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LottieAnimationView view = new LottieAnimationView(parent.getContext());
            // Converts 56 dp to pixels: at density 3.0, a cell is 168 px tall. The width fills the
            // grid column.
            int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DynamicEmoji emoji = emojis.get(position);
            LottieAnimationView view = (LottieAnimationView) holder.itemView;
            // The path is relative to the assets root, so it is DIR, a slash, and the file name
            // that loadEmojis listed.
            view.setAnimation(DIR + "/" + emoji.getFileName());
            // A new listener is set on each bind, so a recycled view reports the emoji now at its
            // position. A null onItemClick makes the tap do nothing.
            view.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.invoke(emoji);
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }
    }
}
