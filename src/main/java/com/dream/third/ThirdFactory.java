/*
 * Maps a service type code to the shared wrapper instance for that service. The activity argument
 * only matters on the first call for each service.
 */
package com.dream.third;

import android.app.Activity;

public class ThirdFactory {
   	 
   	 public static final int THIRD_TYPE_GFAN = 256;
   	 public static final int THIRD_TYPE_ND91 = 0x0104;
   	 public static final int THIRD_TYPE_BAIDU = 200;
   	 public static final int THIRD_TYPE_SINA = 104;
   	 public static final int THIRD_TYPE_RENREN = 105;
   	 public static final int THIRD_TYPE_ALIPAY = 10001;
   	 
   	 
   	 public static ThirdAbstract getThirdInstance(Activity activity,int type){
   		 ThirdAbstract third = null;
   		 // Types without a case, including THIRD_TYPE_GFAN and THIRD_TYPE_ND91, return null, so
   		 // callers must check the result before using it.
   		 switch(type){
   		 case THIRD_TYPE_BAIDU:
   			 third = BaiduThird.getInstance(activity);
   			 break;
   		 case THIRD_TYPE_SINA:
   			 third = SinaThird.getInstance(activity);
  			 break;
   		 case THIRD_TYPE_RENREN:
   			 third = RenrenThird.getInstance(activity);
   			 break;
   		 case THIRD_TYPE_ALIPAY:
   			 third = AliPayThird.getInstance(activity);
   			 break;
   		 }
   		 return third;
   	 }
}
