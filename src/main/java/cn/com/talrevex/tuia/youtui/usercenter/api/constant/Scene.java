/*
 * Defines scenes as a two-level tree in which top-level constants have a null parent and plugin
 * kinds point to PLUGIN. getSceneId joins the parent's sid with the own sid, so ACTIVITY is "01"
 * and EMBEDDED is "0202". The equals methods compare these ids or the parents.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

/**
 * 场景
 */
public enum Scene {
    ACTIVITY(null,"01","活动"),
    PLUGIN(null,"02","插件"),
    /**
     * A parent must be declared above its children, because the constructor reads it while the
     * enum is being initialised.
     */
    COMMON(PLUGIN,"01","普通插件"),
    EMBEDDED(PLUGIN,"02","嵌入式插件"),
    RESPONSIVE(PLUGIN,"03","相应式插件"),
    TIMINGPLUGIN(PLUGIN,"04","定时插件"),
    GUIDE(null, "03","引导页"),
    RETURN(null, "04","返回拦截"),
    ;

    private Scene parent;
    private String sid;
    private String desc;
    private String sceneId;

    Scene(Scene parent, String sid, String desc) {
        this.parent = parent;
        this.sid = sid;
        this.desc = desc;
    }

    public Scene getParent() {
        return parent;
    }

    public String getSid() {
        return sid;
    }

    public String getDesc() {
        return desc;
    }

    public String getSceneId(){
        if(sceneId == null){
            sceneId = append(this,"");
        }
        return sceneId;
    }

    public boolean equalsScene(Scene scene){
        return getSceneId().equals(scene.getSceneId());
    }

    public boolean equalsScene(String sceneId){
        return getSceneId().equals(sceneId);
    }

    /**
     * If either side lacks a parent, the two must be the same constant; otherwise their parents
     * are compared, so COMMON matches EMBEDDED but not PLUGIN.
     */
    public boolean equalsParentScene(Scene scene){
        if(getParent() == null
                || scene.getParent() == null){
            return equals(scene);
        }else{
            return getParent().equalsScene(scene.getParent());
        }
    }

    private String append(Scene scene, String sid){
       if(scene.getParent() == null){
           return scene.getSid()+sid;
       }else {
           return append(scene.getParent(),scene.getSid());
       }
    }
}
