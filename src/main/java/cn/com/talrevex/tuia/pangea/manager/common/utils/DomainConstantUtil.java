package cn.com.talrevex.tuia.pangea.manager.common.utils;

public class DomainConstantUtil {

    private static String tawClient;

    private static String managerDomain;

    private DomainConstantUtil(){

    }

    public static String getTawClient()
    {
        if (!tawClient.contains("http://") && !tawClient.contains("https://") && !tawClient.contains("//")) {
            return ("http://" + tawClient);
        }
        return tawClient;
    }

    public static String getManagerDomain()
    {
        if (!managerDomain.contains("http://") && !managerDomain.contains("https://") && !managerDomain.contains("//")) {
            return ("http://" + managerDomain);
        }
        return managerDomain;
    }

    public static void setTawClient(String actClient) {
        DomainConstantUtil.tawClient = actClient;
    }

    public static void setManagerDomain(String managerDomain) {
        DomainConstantUtil.managerDomain = managerDomain;
    }
}
