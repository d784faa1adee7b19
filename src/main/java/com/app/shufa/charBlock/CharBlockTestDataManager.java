/*
 * Keeps one shared, lazily built list of sample calligraphy images, each pairing a drawable
 * resource with its body text, inscription text and column count. The first instance() call
 * creates the manager and fills it through init(). Callers then read entries by index with getData
 * and use getSize to bound their loops. addData appends, so entries keep insertion order and index
 * 0 is the first image added.
 */
package com.app.shufa.charBlock;

import com.app.R;

import java.util.ArrayList;
import java.util.List;

public class CharBlockTestDataManager {
    /**
     * Null until the first instance() call, then reused for the life of the class.
     */
    private static CharBlockTestDataManager manager;
    private List<CharBlockImage> mDataList = new ArrayList<CharBlockImage>();

    /**
     * Builds and fills the manager only on the first call; later calls return the same object with
     * its list as it stands.
     */
    public static CharBlockTestDataManager instance() {
        if (manager == null) {
            manager = new CharBlockTestDataManager();
            // init() runs before instance() returns, so the first caller already sees all 23
            // built-in entries.
            manager.init();
        }
        return manager;
    }

    private void init() {
        addData(R.drawable.ji_shufa_1,
                "悠悠天地，攘攘尘世，心躁者比比，而静心者稀稀。夫静心者，能安於内而不为外扰。处喧嚣而守其宁静，临纷扰而持其淡泊。视名利如浮云，蔑荣辱若清风。於繁华中独辟宁静之隅，思无邪，念无杂，心归澄澈之境。可听风之细语，可观云之舒卷，可悟天地之妙理。在困境时亦能平心静气，不焦不躁，以沉稳之态应对艰难。不乱於心，不困於情，不畏将来，不念过往。静心以养德，德厚而性纯；静心以明智，智达而思敏。能敛浮华之态，去骄奢之气，得平和之韵。观古今之贤达，皆以静心为基，修己达人。以静制动，以柔克刚，从容於世间，行止有度，取舍有则。愿世人皆能悟静心之要，觅心灵之宁静，享人生之安然，得灵魂之升华。如此则心宁而世和，意悠而情悦，实乃人生之大幸也。",
                "静心赋 乙巳五月 孙立新 书", 11);
        addData(R.drawable.ji_shufa_2,
                "滚滚长江东逝水，浪花淘尽英雄。是非成败转头空。青山依旧在，几度夕阳红。白发渔樵江渚上，惯看秋月春风。一壶浊酒喜相逢。古今多少事，都付笑谈中",
                "甲辰上冬云舟书", 6);
        addData(R.drawable.ji_shufa_3,
                "飲茶一分鐘解渴，飲茶一小時休閒飲，茶一個月健康飲，茶一輩子長壽",
                "乙巳夏月周雅琴於聽雨軒", 5);
        addData(R.drawable.ji_shufa_4,
                "發上等願結中等緣，享下等福擇高處立，就平處坐向寬處行",
                "壬寅韓德生於京華", 4);
        addData(R.drawable.ji_shufa_5,
                "青龙腾飞起壮方，南山高耸志气昂，象鼻岗上话理想，双溪洗笔著兴邦",
                "通贤随想 若谷书", 5);
        addData(R.drawable.ji_shufa_6, "永受嘉福", "庚子夏日松石书", 3);
        addData(R.drawable.ji_shufa_7,
                "百年剩半月，方中胜愿多，生护大雄万，里香花堪羡，贺顺风顺水，看飞龙",
                "赵朴初先生诗，松石书于京华", 8);
        addData(R.drawable.ji_shufa_8, "紅葉醉秋色，碧溪彈夜弦",
                "甲辰金秋劉清和書，於駱馬湖畔", 4);
        addData(R.drawable.ji_shufa_9,
                "天增岁月，人增寿，福满堂，春满乾坤",
                "明代状元林大钦联 乙巳季夏 吴子安书", 4);
        addData(R.drawable.ji_shufa_10,
                "常守清，唯有三事，俯仰无愧于天",
                "庚子冬 鹤亭书", 4);
        addData(R.drawable.ji_shufa_11,
                "茶香盈座春正好，颖才振藻志尤高",
                "故名雅聚一对，时在己亥冬日午后，暖阳清风徐来，心旷神怡 明月轩主人 郑文涛 书於兰州文化大院",
                4);
        addData(R.drawable.ji_shufa_12,
                "有山白雪山千仞，紫塞黄河万里秋",
                "何思远书", 3);
        addData(R.drawable.ji_shufa_13,
                "實兼照獨立三界，眾標的至元七年，帝師巴思八，至中國",
                "帝師", 4);
        addData(R.drawable.ji_shufa_14,
                "顺风顺水顺人心，好年好景好身体，人旺家旺运气旺，得财得福得平安，顺顺利利到永远",
                "乙巳年初春 唐嘉禾 书", 6);
        // From here on, entries carry an empty body and inscription and a column count of 1.
        addData(R.drawable.ji_shufa_15, "", "", 1);
        addData(R.drawable.ji_shufa_16, "", "", 1);
        addData(R.drawable.ji_shufa_17, "", "", 1);
        addData(R.drawable.ji_shufa_18, "", "", 1);
        addData(R.drawable.ji_shufa_19, "", "", 1);
        addData(R.drawable.ji_shufa_20, "", "", 1);
        addData(R.drawable.ji_shufa_21, "", "", 1);
        addData(R.drawable.ji_shufa_22, "", "", 1);
        addData(R.drawable.ji_shufa_23, "", "", 1);
    }

    /**
     * Because this method is public, entries added after init() go after the built-in ones; values
     * are stored as given, with no check for duplicates or range.
     */
    public void addData(int resId, String body, String inscribe, int column) {
        CharBlockImage di = new CharBlockImage();
        di.resId = resId;
        di.body = body;
        di.inscribe = inscribe;
        di.column = column;
        mDataList.add(di);
    }

    /**
     * idx must lie between 0 and getSize() - 1, or List.get throws IndexOutOfBoundsException.
     */
    public CharBlockImage getData(int idx) {
        return mDataList.get(idx);
    }

    public int getSize() {
        return mDataList.size();
    }
}
