package org.syvator.es;

public final class R {
  private R() {}
  
  public static final class color {
    public static final int black = 2131099740;
    
    public static final int ic_launcher_background = 2131100051;
    
    public static final int purple_200 = 2131100932;
    
    public static final int purple_500 = 2131100933;
    
    public static final int purple_700 = 2131100934;
    
    public static final int teal_200 = 2131101180;
    
    public static final int teal_700 = 2131101181;
    
    public static final int white = 2131101269;
  }
  
  public static final class drawable {
    public static final int ic_launcher = 2131232082;
    
    public static final int ic_launcher_background = 2131232083;
    
    public static final int ic_launcher_foreground = 2131232084;
    
    public static final int ic_launcher_round = 2131232085;
    
    public static final int icon_ai_life = 2131232286;
    
    public static final int icon_ai_pray = 2131232290;
    
    public static final int icon_ai_talk = 2131232294;
    
    public static final int switch_ai_on = 2131233146;
  }
  
  public static final class layout {
    public static final int activity_splash = 2131558454;
  }
  
  public static final class mipmap {
    public static final int ic_launcher = 2131755016;
    
    public static final int ic_launcher_foreground = 2131755017;
    
    public static final int ic_launcher_round = 2131755018;
  }
  
  public static final class string {
    public static final int admob_app_id = 2132017218;
    
    public static final int admob_native_key = 2132017220;
    
    public static final int app_name = 2132017304;
    
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017475;
    
    public static final int content_id = 2132017501;
    
    public static final int default_web_client_id = 2132017558;
    
    public static final int gcm_defaultSenderId = 2132017846;
    
    public static final int google_api_key = 2132017854;
    
    public static final int google_app_id = 2132017855;
    
    public static final int google_crash_reporting_api_key = 2132017856;
    
    public static final int google_storage_bucket = 2132017857;
    
    public static final int google_url_1 = 2132017858;
    
    public static final int google_url_2 = 2132017859;
    
    public static final int google_url_3 = 2132017860;
    
    public static final int google_url_4 = 2132017861;
    
    public static final int google_url_5 = 2132017862;
    
    public static final int project_id = 2132018362;
    
    public static final int rolling_list = 2132018434;
    
    public static final int rolling_list_local = 2132018435;
    
    public static final int rolling_list_type = 2132018436;
    
    public static final int server_id = 2132018451;
    
    public static final int txt_weather_overlay_title = 2132019058;
    
    public static final int url_other_languages = 2132019086;
    
    public static final int url_playstore = 2132019087;
    
    public static final int url_voice_of_customer = 2132019088;
  }
  
  public static final class style {
    public static final int Theme_FIRST_WEATHER = 2132083475;
  }
  
  public static final class xml {
    public static final int backup_rules = 2132213762;
    
    public static final int data_extraction_rules = 2132213763;
  }
}
