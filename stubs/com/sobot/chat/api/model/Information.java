// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.api.model;

import java.util.HashSet;
import java.util.Map;

/**
 * No getters here for appkey, name, face, custom info, AI, voice or keywords, so unlike the SDK
 * nothing uses them.
 */
public class Information {
    private String appkey;
    private String uname;
    private String uid;
    private String face;
    private Map<String, String> customInfo;
    private boolean artificialIntelligence;
    private boolean useVoice;
    private int initModeType;
    private HashSet<String> transferKeyWord;
    private ConsultingContent consultingContent;
    private String receptionistId;
    private int tranReceptionistFlag;
    private String skillSetId;
    private String skillSetName;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setCustomInfo(Map<String, String> customInfo) {
        this.customInfo = customInfo;
    }

    public void setArtificialIntelligence(boolean artificialIntelligence) {
        this.artificialIntelligence = artificialIntelligence;
    }

    public void setUseVoice(boolean useVoice) {
        this.useVoice = useVoice;
    }

    public int getInitModeType() {
        return initModeType;
    }

    public void setInitModeType(int initModeType) {
        this.initModeType = initModeType;
    }

    public void setTransferKeyWord(HashSet<String> transferKeyWord) {
        this.transferKeyWord = transferKeyWord;
    }

    public ConsultingContent getConsultingContent() {
        return consultingContent;
    }

    public void setConsultingContent(ConsultingContent consultingContent) {
        this.consultingContent = consultingContent;
    }

    /**
     * Without setters these give null or 0, unlike the SDK.
     */
    public String getReceptionistId() {
        return receptionistId;
    }

    public int getTranReceptionistFlag() {
        return tranReceptionistFlag;
    }

    public String getSkillSetId() {
        return skillSetId;
    }

    public String getSkillSetName() {
        return skillSetName;
    }
}
