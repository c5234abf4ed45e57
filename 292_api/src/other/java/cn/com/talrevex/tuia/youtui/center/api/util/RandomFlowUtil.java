/*
 * Random and id-based helpers that pick an index from a list of weighted BaseRatioDto items. init
 * sorts a copy of the items, turns each weight into a cumulative percentage band, and links each
 * band to the one before it so that the previous upper bound is its lower bound. computeIndex
 * draws a number from 0 to 99, while computeIndexById derives one from the id. Both return the
 * original list position of the first band (lower, upper] that holds the number, and otherwise
 * pick a uniform random index.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.BaseRatioDto;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

/**
 * 随机工具类
 */
public class RandomFlowUtil {



    /**
     * Returns null for a null or empty list, otherwise an element chosen uniformly.
     */
    public static <T> T random4List(List<T> list){
        if( list == null ){
            return null;
        }
        int size = list.size();
        if( size == 0 ){
            return null;
        }
        Random random = new Random();
        int index = random.nextInt(size);
        return list.get(index);
    }

    public static int randomInHundred(){
        Random random = new Random();
        return random.nextInt(100);
    }

    /**
     * True when a draw in 0..99 is at most per, so per 30 succeeds for 31 of the 100 values and
     * per 99 or more always succeeds.
     */
    public static boolean randomPer(int per){
        int random = randomInHundred();
        return random <= per;
    }

    public static boolean randomPer(int min, int max){
        int random = new Random().nextInt(100);
        return randomPer(random, min, max);
    }

    /**
     * Half-open band test: true only for min < per <= max, so per 10 fails the band (10, 40] while
     * per 40 passes it.
     */
    public static boolean randomPer(int per, int min, int max){
        return per <= max && per > min;
    }

    public static boolean randomPerById(Long id, int min, int max){
        Integer per = computePerWithId(id);
        return per <= max && per > min;
    }

    /**
     * Null ids map to 0; otherwise id % 99 gives 0..98 for non-negative ids (250 gives 52), and
     * negative ids give negative values that fit no band.
     */
    public static Integer computePerWithId(Long id){
        if( id == null ){
            return 0;
        }
        return (int)(id % 99);
    }

    /**
     * The returned index is a position in the caller's list, not in the copy sorted by
     * BaseRatioDto::compare.
     */
    public static <T extends BaseRatioDto>Integer computeIndexById(Long id, List<T> baseRatioDtos){
        List<RatioTarget> ratioTargets = init(baseRatioDtos);
        Integer per = computePerWithId(id);
        for( RatioTarget rt : ratioTargets ){
            if( RandomFlowUtil.randomPer(per, rt.head.getRatio(), rt.getRatio()) ){
                return rt.getIndex();
            }
        }
        // Reached when per lies outside every band, such as 0 (the first band excludes its lower
        // bound 0) or a value above a last bound below 100; an empty list throws here from
        // nextInt(0).
        return new Random().nextInt(baseRatioDtos.size());
    }


    public static <T extends BaseRatioDto> Integer computeIndex(List<T> baseRatioDtos){
        List<RatioTarget> ratioTargets = init(baseRatioDtos);
        int random = randomInHundred();
        for( RatioTarget rt : ratioTargets ){
            if( RandomFlowUtil.randomPer(random, rt.head.getRatio(), rt.getRatio()) ){
                return rt.getIndex();
            }
        }
        return new Random().nextInt(baseRatioDtos.size());
    }


    public static <T extends BaseRatioDto> List<RatioTarget> init(List<T> list){
        if( list == null ){
            return null;
        }

        // Sorting a copy leaves the caller's list order intact, and the returned indexes refer to
        // that order.
        List<T> listCopy = Lists.newArrayList(list);
        if( listCopy.size() > 1 ){
            listCopy.sort(BaseRatioDto::compare);
        }

        List<RatioTarget> ratioTargets = Lists.newArrayList();
        Integer count = 0;
        for( BaseRatioDto dto : listCopy ){
            // A total of 0 makes the divisions below throw ArithmeticException.
            count += dto.getRatio();
        }
        for( int i = 0 ; i < listCopy.size(); i++ ){
            BaseRatioDto ratioDto = listCopy.get(i);
            if( i == 0 ){
                // Each upper bound is the running sum of weight*100/count with integer division:
                // weights 10, 30, 60 in that order give bounds 10, 40, 100, while weights 1, 1, 1
                // give 33, 66, 99, leaving draws of 0 and above 99 unmatched. The first band's
                // head is a sentinel with ratio 0.
                RatioTarget ratioTarget = new RatioTarget(new RatioTarget(0), indexOfSame(list, ratioDto), ratioDto.getRatio() * 100 / count );
                ratioTargets.add(ratioTarget);
            }else{
                RatioTarget head = ratioTargets.get(i - 1);
                // head 的概率已是累计百分比，直接累加本项百分比
                RatioTarget ratioTarget = new RatioTarget(head, indexOfSame(list, ratioDto), head.getRatio() + (ratioDto.getRatio() * 100 / count));
                ratioTargets.add(ratioTarget);
            }
        }
        return ratioTargets;
    }

    /**
     * Matches by identity rather than equals, so items that are equal by value but are distinct
     * objects each map to their own position; -1 comes back only for an item that is not in the
     * list.
     */
    private static int indexOfSame(List<?> list, Object item){
        for( int j = 0 ; j < list.size(); j++ ){
            if( list.get(j) == item ){
                return j;
            }
        }
        return -1;
    }

    /**
     * One band: ratio is its cumulative upper bound, and head is the preceding band, whose ratio
     * serves as the lower bound.
     */
    public static class RatioTarget{
        private RatioTarget head;       // 头指针
        private Integer index;          // 命中索引
        private Integer ratio;          // 概率

        public RatioTarget() {
        }

        public RatioTarget(Integer ratio) {
            this.ratio = ratio;
        }

        public RatioTarget(RatioTarget head, Integer index, Integer ratio) {
            this.head = head;
            this.index = index;
            this.ratio = ratio;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public Integer getRatio() {
            return ratio;
        }

        public void setRatio(Integer ratio) {
            this.ratio = ratio;
        }

    }
    /**
     * Prints the bands built from weights 10, 30 and 60 to standard error.
     */
    public static void main(String[] args) {
        List<BaseRatioDto> list = Lists.newArrayList();

        BaseRatioDto baseRatioDto1 = new BaseRatioDto();
        baseRatioDto1.setIndex(1);
        baseRatioDto1.setRatio(10);
        list.add(baseRatioDto1);

        BaseRatioDto baseRatioDto2 = new BaseRatioDto();
        baseRatioDto2.setIndex(2);
        baseRatioDto2.setRatio(30);
        list.add(baseRatioDto2);

        BaseRatioDto baseRatioDto3 = new BaseRatioDto();
        baseRatioDto3.setIndex(3);
        baseRatioDto3.setRatio(60);
        list.add(baseRatioDto3);

        System.err.println( JSON.toJSONString( init(list)) );

    }
}
