/*
 * Maps each mipmap image resource name to the int ID the Android build assigned to it. Code passes
 * these IDs to calls such as ImageView.setImageResource or Resources.getDrawable instead of file
 * names. Every value has the high half 0x7f0e: the top byte 0x7f is the app's own package and the
 * next byte 0x0e is the resource type. The low 16 bits count entries in plain character order of
 * the names, from 0x0000 to 0x01bc, so there are 445 constants. Nothing here holds state or needs
 * a call order; callers only read the fields.
 */
package apache.rio.pets;

/**
 * Every member is a static final int with a constant initializer, so javac copies each value into
 * every class that reads it. After a mipmap is added, removed or renamed, classes compiled against
 * an older copy keep the old numbers. The module therefore has to be rebuilt as a whole, and these
 * IDs can't be saved and reused across builds.
 */
public final class R$mipmap {
  /**
   * This is the first entry, index 0. In decimal 0x7f0e0000 is 2131623936, which is the form that
   * shows up when an ID is printed or logged. No constant in this class is 0, so 0 never names one
   * of these images.
   */
  public static final int account_icon_phone = 0x7f0e0000;

  public static final int account_icon_qq = 0x7f0e0001;

  public static final int account_icon_wechat = 0x7f0e0002;

  /**
   * Indexes follow plain character order rather than any grouping by screen. acrj_ sorts before
   * acxc_ because 'r' comes before 'x', so acrj_ic_cjbj gets 0x0003 and acxc_ic_del gets 0x0006.
   */
  public static final int acrj_ic_cjbj = 0x7f0e0003;

  public static final int acrj_ic_delete = 0x7f0e0004;

  public static final int acrj_img_acrj = 0x7f0e0005;

  public static final int acxc_ic_del = 0x7f0e0006;

  public static final int acxc_ic_normal = 0x7f0e0007;

  public static final int acxc_ic_selected = 0x7f0e0008;

  public static final int acxc_img_acxc = 0x7f0e0009;

  /**
   * app_logo is entry 0x000a, the eleventh name. A new mipmap whose name sorts before it would
   * take 0x000a and push app_logo and every later name up by one.
   */
  public static final int app_logo = 0x7f0e000a;

  public static final int banner = 0x7f0e000b;

  public static final int biji_img_shanchu = 0x7f0e000c;

  /**
   * btn_check (0x000d) is directly followed by btn_checked (0x000e) because a name that is a
   * prefix of another sorts first. btn_uncheck lands much later, at 0x0015, after btn_off and
   * btn_on.
   */
  public static final int btn_check = 0x7f0e000d;

  public static final int btn_checked = 0x7f0e000e;

  public static final int btn_choose = 0x7f0e000f;

  public static final int btn_close = 0x7f0e0010;

  public static final int btn_download = 0x7f0e0011;

  public static final int btn_fanhui = 0x7f0e0012;

  public static final int btn_off = 0x7f0e0013;

  public static final int btn_on = 0x7f0e0014;

  public static final int btn_uncheck = 0x7f0e0015;

  public static final int bullet_layer_vip_imag = 0x7f0e0016;

  /**
   * Numeric suffixes sort as text. cat_baike_icon_1 is 0x0017, _10 through _15 take 0x0018 to
   * 0x001d, and _2 only comes at 0x001e. Adding n to the _1 ID therefore does not reach the n-th
   * icon, so a list of these icons has to name each constant.
   */
  public static final int cat_baike_icon_1 = 0x7f0e0017;

  public static final int cat_baike_icon_10 = 0x7f0e0018;

  public static final int cat_baike_icon_11 = 0x7f0e0019;

  public static final int cat_baike_icon_12 = 0x7f0e001a;

  public static final int cat_baike_icon_13 = 0x7f0e001b;

  public static final int cat_baike_icon_14 = 0x7f0e001c;

  public static final int cat_baike_icon_15 = 0x7f0e001d;

  /**
   * _2 through _9 fill 0x001e to 0x0025, after all the two-digit names, and the series ends just
   * before checkbox_selected at 0x0026.
   */
  public static final int cat_baike_icon_2 = 0x7f0e001e;

  public static final int cat_baike_icon_3 = 0x7f0e001f;

  public static final int cat_baike_icon_4 = 0x7f0e0020;

  public static final int cat_baike_icon_5 = 0x7f0e0021;

  public static final int cat_baike_icon_6 = 0x7f0e0022;

  public static final int cat_baike_icon_7 = 0x7f0e0023;

  public static final int cat_baike_icon_8 = 0x7f0e0024;

  public static final int cat_baike_icon_9 = 0x7f0e0025;

  /**
   * checkbox_selected and checkbox_unselected are adjacent (0x0026, 0x0027) only because of sort
   * order. A new name sorting between them would split them.
   */
  public static final int checkbox_selected = 0x7f0e0026;

  public static final int checkbox_unselected = 0x7f0e0027;

  public static final int cjbj_ic_wc = 0x7f0e0028;

  public static final int def_small = 0x7f0e0029;

  public static final int dgzq_img_dgzq = 0x7f0e002a;

  public static final int dgzq_img_dog = 0x7f0e002b;

  /**
   * This series has the same text ordering as cat_baike_icon_. dog_baike_icon_1 is 0x002c, while
   * dog_baike_icon_2 is 0x0033, seven entries later, and _9 closes the run at 0x003a.
   */
  public static final int dog_baike_icon_1 = 0x7f0e002c;

  public static final int dog_baike_icon_10 = 0x7f0e002d;

  public static final int dog_baike_icon_11 = 0x7f0e002e;

  public static final int dog_baike_icon_12 = 0x7f0e002f;

  public static final int dog_baike_icon_13 = 0x7f0e0030;

  public static final int dog_baike_icon_14 = 0x7f0e0031;

  public static final int dog_baike_icon_15 = 0x7f0e0032;

  public static final int dog_baike_icon_2 = 0x7f0e0033;

  public static final int dog_baike_icon_3 = 0x7f0e0034;

  public static final int dog_baike_icon_4 = 0x7f0e0035;

  public static final int dog_baike_icon_5 = 0x7f0e0036;

  public static final int dog_baike_icon_6 = 0x7f0e0037;

  public static final int dog_baike_icon_7 = 0x7f0e0038;

  public static final int dog_baike_icon_8 = 0x7f0e0039;

  public static final int dog_baike_icon_9 = 0x7f0e003a;

  public static final int douchong_img_banner = 0x7f0e003b;

  public static final int douchong_img_douchong = 0x7f0e003c;

  public static final int empty_icon = 0x7f0e003d;

  public static final int empty_img_cat_illustration = 0x7f0e003e;

  public static final int fankui_img_chenggong = 0x7f0e003f;

  public static final int fankui_img_tu = 0x7f0e0040;

  public static final int fenxiang_img_pengyouquan = 0x7f0e0041;

  public static final int fenxiang_img_qq = 0x7f0e0042;

  public static final int fenxiang_img_weixin = 0x7f0e0043;

  public static final int geren_img_jishi = 0x7f0e0044;

  public static final int geren_img_xiangce = 0x7f0e0045;

  public static final int geren_img_xizao = 0x7f0e0046;

  public static final int goutong_img_bofang = 0x7f0e0047;

  public static final int goutong_img_shuohua = 0x7f0e0048;

  public static final int gouyu_img_gouyu = 0x7f0e0049;

  public static final int home_btn_photograph = 0x7f0e004a;

  public static final int home_btn_takeaphoto = 0x7f0e004b;

  /**
   * The underscore (0x5f) sorts before lowercase letters. As a result, home_ic_search (0x004c)
   * comes before home_icon_me (0x004d): at the eighth character '_' is compared with 'o'.
   */
  public static final int home_ic_search = 0x7f0e004c;

  public static final int home_icon_me = 0x7f0e004d;

  public static final int home_icon_voice_change_recording = 0x7f0e004e;

  public static final int home_mike = 0x7f0e004f;

  /**
   * Each home_tab_icon_ name is directly followed by its _pre variant, one ID higher, because a
   * suffix sorts right after the bare name. For example, home_tab_icon_wode is 0x0056 and
   * home_tab_icon_wode_pre is 0x0057.
   */
  public static final int home_tab_icon_chongwupintu = 0x7f0e0050;

  public static final int home_tab_icon_chongwupintu_pre = 0x7f0e0051;

  public static final int home_tab_icon_douta = 0x7f0e0052;

  public static final int home_tab_icon_douta_pre = 0x7f0e0053;

  public static final int home_tab_icon_shouye = 0x7f0e0054;

  public static final int home_tab_icon_shouye_pre = 0x7f0e0055;

  public static final int home_tab_icon_wode = 0x7f0e0056;

  public static final int home_tab_icon_wode_pre = 0x7f0e0057;

  /**
   * All home_tan_ entries come after all home_tab_ entries because 'n' sorts after 'b', so they
   * start at 0x0058. home_tan_icon_photograph has no _status neighbour and sits alone at 0x005c.
   */
  public static final int home_tan_icon_mine = 0x7f0e0058;

  public static final int home_tan_icon_mine_status = 0x7f0e0059;

  public static final int home_tan_icon_must = 0x7f0e005a;

  public static final int home_tan_icon_must_status = 0x7f0e005b;

  public static final int home_tan_icon_photograph = 0x7f0e005c;

  public static final int home_tan_icon_quotations = 0x7f0e005d;

  public static final int home_tan_icon_quotations_status = 0x7f0e005e;

  public static final int home_tan_icon_translate = 0x7f0e005f;

  public static final int home_tan_icon_translate_status = 0x7f0e0060;

  /**
   * Field names match the resource file names exactly, so iamg_file_cat has to be written with
   * that spelling. A reference to a name that isn't declared here fails to compile.
   */
  public static final int iamg_file_cat = 0x7f0e0061;

  public static final int iamg_file_dog = 0x7f0e0062;

  public static final int iamge_yidingyiwenzi = 0x7f0e0063;

  public static final int ic_back = 0x7f0e0064;

  public static final int ic_launcher = 0x7f0e0065;

  public static final int ic_launcher_img = 0x7f0e0066;

  public static final int ic_remove = 0x7f0e0067;

  public static final int ic_weixinzhifu = 0x7f0e0068;

  public static final int ic_zhifubao = 0x7f0e0069;

  /**
   * Digits sort before letters. That puts icon_1_1, icon_3_4 and icon_9_16 at the start of the
   * icon_ block (0x006a to 0x006c), ahead of icon_about_us at 0x006d.
   */
  public static final int icon_1_1 = 0x7f0e006a;

  public static final int icon_3_4 = 0x7f0e006b;

  public static final int icon_9_16 = 0x7f0e006c;

  public static final int icon_about_us = 0x7f0e006d;

  public static final int icon_addalbum = 0x7f0e006e;

  public static final int icon_alipay = 0x7f0e006f;

  public static final int icon_back_delete = 0x7f0e0070;

  public static final int icon_bullet_layer_memorandum = 0x7f0e0071;

  public static final int icon_check_select = 0x7f0e0072;

  public static final int icon_check_select_status = 0x7f0e0073;

  public static final int icon_chicu = 0x7f0e0074;

  public static final int icon_chongwubaike = 0x7f0e0075;

  public static final int icon_chongwuyongpin = 0x7f0e0076;

  public static final int icon_customer_service = 0x7f0e0077;

  public static final int icon_defaultalbum = 0x7f0e0078;

  public static final int icon_delete = 0x7f0e0079;

  public static final int icon_delete_imag = 0x7f0e007a;

  public static final int icon_dog = 0x7f0e007b;

  public static final int icon_editalbum = 0x7f0e007c;

  public static final int icon_embellished_cat = 0x7f0e007d;

  public static final int icon_embellished_dog = 0x7f0e007e;

  public static final int icon_embellished_encyclopedia = 0x7f0e007f;

  public static final int icon_embellished_pet_green = 0x7f0e0080;

  public static final int icon_embellished_pet_orange = 0x7f0e0081;

  public static final int icon_export = 0x7f0e0082;

  public static final int icon_fanzhan = 0x7f0e0083;

  public static final int icon_fanzhuan = 0x7f0e0084;

  public static final int icon_feedback = 0x7f0e0085;

  public static final int icon_female = 0x7f0e0086;

  public static final int icon_fenxiang = 0x7f0e0087;

  public static final int icon_floating_button_new = 0x7f0e0088;

  public static final int icon_gengduo = 0x7f0e0089;

  /**
   * Because '_' sorts before 'l' and 'p', icon_gou_luyin (0x008b) and icon_gou_pre (0x008c) sit
   * between icon_gou (0x008a) and icon_gouliang (0x008d).
   */
  public static final int icon_gou = 0x7f0e008a;

  public static final int icon_gou_luyin = 0x7f0e008b;

  public static final int icon_gou_pre = 0x7f0e008c;

  public static final int icon_gouliang = 0x7f0e008d;

  public static final int icon_gouyu = 0x7f0e008e;

  public static final int icon_gouyu_1 = 0x7f0e008f;

  public static final int icon_guanbi = 0x7f0e0090;

  public static final int icon_guanbishanguangdeng = 0x7f0e0091;

  public static final int icon_koushaosheng = 0x7f0e0092;

  public static final int icon_lable = 0x7f0e0093;

  public static final int icon_liaomaoshenqi = 0x7f0e0094;

  public static final int icon_lock = 0x7f0e0095;

  /**
   * icon_lujing (0x0096) precedes icon_lujing1 (0x0097) because the shorter name is a prefix of
   * the longer one.
   */
  public static final int icon_lujing = 0x7f0e0096;

  public static final int icon_lujing1 = 0x7f0e0097;

  public static final int icon_male = 0x7f0e0098;

  public static final int icon_mall = 0x7f0e0099;

  /**
   * This group follows the same pattern as icon_gou: icon_mao is 0x009a, icon_mao_luyin is 0x009b,
   * icon_mao_pre is 0x009c, and icon_maoliang follows at 0x009d.
   */
  public static final int icon_mao = 0x7f0e009a;

  public static final int icon_mao_luyin = 0x7f0e009b;

  public static final int icon_mao_pre = 0x7f0e009c;

  public static final int icon_maoliang = 0x7f0e009d;

  public static final int icon_maoyu = 0x7f0e009e;

  public static final int icon_meow = 0x7f0e009f;

  public static final int icon_miaomiaosheng = 0x7f0e00a0;

  public static final int icon_mouse_call = 0x7f0e00a1;

  public static final int icon_move = 0x7f0e00a2;

  public static final int icon_next = 0x7f0e00a3;

  public static final int icon_paizhao = 0x7f0e00a4;

  public static final int icon_paizhao1 = 0x7f0e00a5;

  public static final int icon_pay = 0x7f0e00a6;

  public static final int icon_photo_album = 0x7f0e00a7;

  public static final int icon_photograph = 0x7f0e00a8;

  public static final int icon_pic_normal = 0x7f0e00a9;

  public static final int icon_pic_selected = 0x7f0e00aa;

  public static final int icon_privacy_agreement = 0x7f0e00ab;

  public static final int icon_protocol = 0x7f0e00ac;

  public static final int icon_qq = 0x7f0e00ad;

  public static final int icon_recommend = 0x7f0e00ae;

  public static final int icon_ren_luyin = 0x7f0e00af;

  public static final int icon_return = 0x7f0e00b0;

  public static final int icon_search = 0x7f0e00b1;

  public static final int icon_seivice = 0x7f0e00b2;

  public static final int icon_select_alone_status = 0x7f0e00b3;

  public static final int icon_shanguangdeng = 0x7f0e00b4;

  public static final int icon_share = 0x7f0e00b5;

  public static final int icon_shuiyin = 0x7f0e00b6;

  public static final int icon_shuiyinyangshi1 = 0x7f0e00b7;

  public static final int icon_shuozhu = 0x7f0e00b8;

  public static final int icon_shushujiao = 0x7f0e00b9;

  public static final int icon_sound = 0x7f0e00ba;

  public static final int icon_sound_line = 0x7f0e00bb;

  public static final int icon_success = 0x7f0e00bc;

  public static final int icon_the_keyboard = 0x7f0e00bd;

  public static final int icon_tianjia = 0x7f0e00be;

  public static final int icon_touxiang = 0x7f0e00bf;

  public static final int icon_upgrade = 0x7f0e00c0;

  /**
   * icon_vip is 0x00c1, and the three icon_vip_ names follow it at 0x00c2 to 0x00c4. Their order
   * comes from the letters after the underscore: f, i, p.
   */
  public static final int icon_vip = 0x7f0e00c1;

  public static final int icon_vip_fully_functional = 0x7f0e00c2;

  public static final int icon_vip_intelligent_translation = 0x7f0e00c3;

  public static final int icon_vip_pet_quotes = 0x7f0e00c4;

  public static final int icon_wechat = 0x7f0e00c5;

  public static final int icon_wechat_pay = 0x7f0e00c6;

  public static final int icon_wechat_share = 0x7f0e00c7;

  public static final int icon_weiixn = 0x7f0e00c8;

  public static final int icon_weixuanzhong = 0x7f0e00c9;

  public static final int icon_wenziyangshi = 0x7f0e00ca;

  public static final int icon_wenziyangshi_pre = 0x7f0e00cb;

  public static final int icon_wenziyanse = 0x7f0e00cc;

  public static final int icon_wenziyanse_pre = 0x7f0e00cd;

  public static final int icon_whistle = 0x7f0e00ce;

  public static final int icon_work = 0x7f0e00cf;

  public static final int icon_xiala = 0x7f0e00d0;

  public static final int icon_xiangce = 0x7f0e00d1;

  public static final int icon_xiangce1 = 0x7f0e00d2;

  public static final int icon_xuanze = 0x7f0e00d3;

  public static final int icon_xuanzhong = 0x7f0e00d4;

  public static final int icon_xuanzhong1 = 0x7f0e00d5;

  public static final int icon_zhifubao = 0x7f0e00d6;

  public static final int icon_zhuangtai = 0x7f0e00d7;

  public static final int icon_zhuangtai1 = 0x7f0e00d8;

  public static final int icon_zhuangtai2 = 0x7f0e00d9;

  /**
   * imag_ names come first (0x00da on), then image_ (0x00dd on), then img_ (0x00f3 on). At the
   * fifth character '_' sorts before 'e', and at the third 'a' sorts before 'g'.
   */
  public static final int imag_cat = 0x7f0e00da;

  public static final int imag_notebook = 0x7f0e00db;

  public static final int imag_vip_cat = 0x7f0e00dc;

  public static final int image_banner_douta = 0x7f0e00dd;

  public static final int image_bounced = 0x7f0e00de;

  public static final int image_dougou_banner = 0x7f0e00df;

  public static final int image_dougoushenqi = 0x7f0e00e0;

  public static final int image_fenxiang = 0x7f0e00e1;

  public static final int image_gengxin = 0x7f0e00e2;

  public static final int image_gerenzhongxin_bg = 0x7f0e00e3;

  public static final int image_gou_bg = 0x7f0e00e4;

  public static final int image_huatong = 0x7f0e00e5;

  public static final int image_huiyuan = 0x7f0e00e6;

  public static final int image_kefu = 0x7f0e00e7;

  public static final int image_kongxiangce = 0x7f0e00e8;

  public static final int image_liaomao_banner = 0x7f0e00e9;

  public static final int image_mao_bg = 0x7f0e00ea;

  public static final int image_pop_kaitonghuiyuan = 0x7f0e00eb;

  public static final int image_tab_bg = 0x7f0e00ec;

  /**
   * Single-digit suffixes keep numeric order, so image_tequan1 to image_tequan3 take the
   * consecutive IDs 0x00ed to 0x00ef. The two-digit baike series does not keep numeric order.
   */
  public static final int image_tequan1 = 0x7f0e00ed;

  public static final int image_tequan2 = 0x7f0e00ee;

  public static final int image_tequan3 = 0x7f0e00ef;

  public static final int image_vip_hint = 0x7f0e00f0;

  public static final int image_xianshitehui = 0x7f0e00f1;

  public static final int image_zidingyitupian = 0x7f0e00f2;

  public static final int img_emptystate = 0x7f0e00f3;

  public static final int img_feedbacksuccess = 0x7f0e00f4;

  public static final int img_kongbai = 0x7f0e00f5;

  public static final int img_paymentsuccess = 0x7f0e00f6;

  public static final int information_icon_phone = 0x7f0e00f7;

  public static final int information_icon_qq = 0x7f0e00f8;

  public static final int information_icon_wechat = 0x7f0e00f9;

  public static final int iocn_people = 0x7f0e00fa;

  public static final int jcgx_ic_xbb = 0x7f0e00fb;

  public static final int lmzq_ic_bofang = 0x7f0e00fc;

  public static final int lmzq_ic_cat = 0x7f0e00fd;

  public static final int lmzq_ic_lock = 0x7f0e00fe;

  public static final int lmzq_ic_zanting = 0x7f0e00ff;

  public static final int lmzq_img_lmzq = 0x7f0e0100;

  public static final int location_icon_search = 0x7f0e0101;

  public static final int login_btn = 0x7f0e0102;

  public static final int login_ic_qq = 0x7f0e0103;

  public static final int login_ic_wechat = 0x7f0e0104;

  public static final int login_icon_qq = 0x7f0e0105;

  public static final int login_icon_wechat = 0x7f0e0106;

  public static final int login_icon_weixin = 0x7f0e0107;

  public static final int login_img_bg = 0x7f0e0108;

  public static final int login_logo = 0x7f0e0109;

  public static final int maoyu_img_maoyu = 0x7f0e010a;

  public static final int mcbk_img_mcbk = 0x7f0e010b;

  /**
   * The me_ic_ names (0x010c to 0x0112) all come before the me_icon_ names, which start at 0x0113
   * with me_icon_about_us. This is the same '_' versus 'o' comparison as in home_ic_search.
   */
  public static final int me_ic_enter = 0x7f0e010c;

  public static final int me_ic_feedback = 0x7f0e010d;

  public static final int me_ic_information = 0x7f0e010e;

  public static final int me_ic_invite = 0x7f0e010f;

  public static final int me_ic_service = 0x7f0e0110;

  public static final int me_ic_setting = 0x7f0e0111;

  public static final int me_ic_update = 0x7f0e0112;

  public static final int me_icon_about_us = 0x7f0e0113;

  public static final int me_icon_account = 0x7f0e0114;

  public static final int me_icon_backhome = 0x7f0e0115;

  public static final int me_icon_enter = 0x7f0e0116;

  public static final int me_icon_feedback = 0x7f0e0117;

  public static final int me_icon_jianchagengxin = 0x7f0e0118;

  public static final int me_icon_lianxikefu = 0x7f0e0119;

  public static final int me_icon_pyq = 0x7f0e011a;

  public static final int me_icon_qq = 0x7f0e011b;

  public static final int me_icon_service = 0x7f0e011c;

  public static final int me_icon_setting = 0x7f0e011d;

  public static final int me_icon_update = 0x7f0e011e;

  public static final int me_icon_wechat = 0x7f0e011f;

  public static final int me_icon_yaoqinghaoyou = 0x7f0e0120;

  public static final int me_icon_zhuxiaozhanghu = 0x7f0e0121;

  public static final int me_img_headportrait = 0x7f0e0122;

  public static final int me_img_headportrait_bg = 0x7f0e0123;

  public static final int me_img_vipheadportrait = 0x7f0e0124;

  public static final int my_ic_acrj = 0x7f0e0125;

  public static final int my_ic_acxc = 0x7f0e0126;

  public static final int my_ic_fxhy = 0x7f0e0127;

  public static final int my_ic_gywm = 0x7f0e0128;

  public static final int my_ic_hytq = 0x7f0e0129;

  public static final int my_ic_jcgx = 0x7f0e012a;

  public static final int my_ic_lxkf = 0x7f0e012b;

  public static final int my_ic_more = 0x7f0e012c;

  /**
   * my_ic_moren is 0x012d, while vip_ic_moren is 0x019b. The full name, not the shared suffix,
   * selects the image, so using a different prefix loads a different picture.
   */
  public static final int my_ic_moren = 0x7f0e012d;

  public static final int my_ic_sz = 0x7f0e012e;

  public static final int my_ic_vip = 0x7f0e012f;

  public static final int my_ic_vipbanner = 0x7f0e0130;

  public static final int my_ic_yjfk = 0x7f0e0131;

  public static final int nav_bg_notebook = 0x7f0e0132;

  public static final int nav_btn_back = 0x7f0e0133;

  public static final int nav_btn_close = 0x7f0e0134;

  public static final int nav_btn_close_white = 0x7f0e0135;

  public static final int nav_icon_avater = 0x7f0e0136;

  public static final int nav_icon_back = 0x7f0e0137;

  public static final int nav_imag_vip_top = 0x7f0e0138;

  public static final int nav_top_banner = 0x7f0e0139;

  public static final int nav_top_bg = 0x7f0e013a;

  /**
   * photograph_btn_11 is followed by its _selected and _white variants at 0x013c and 0x013d, in
   * that order because 's' sorts before 'w'. The 34 and 916 groups repeat this pattern.
   */
  public static final int photograph_btn_11 = 0x7f0e013b;

  public static final int photograph_btn_11_selected = 0x7f0e013c;

  public static final int photograph_btn_11_white = 0x7f0e013d;

  public static final int photograph_btn_34 = 0x7f0e013e;

  public static final int photograph_btn_34_selected = 0x7f0e013f;

  public static final int photograph_btn_34_white = 0x7f0e0140;

  public static final int photograph_btn_916 = 0x7f0e0141;

  public static final int photograph_btn_916_selected = 0x7f0e0142;

  public static final int photograph_btn_916_white = 0x7f0e0143;

  public static final int photograph_btn_business = 0x7f0e0144;

  public static final int photograph_btn_business_white = 0x7f0e0145;

  public static final int photograph_btn_close = 0x7f0e0146;

  public static final int photograph_btn_cut = 0x7f0e0147;

  public static final int photograph_btn_downward = 0x7f0e0148;

  public static final int photograph_btn_empty = 0x7f0e0149;

  public static final int photograph_btn_filter_white = 0x7f0e014a;

  /**
   * photograph_btn_flash_on_white (0x014d) sorts between flash_off_white (0x014c) and flash_open
   * (0x014e), because 'n' sorts before 'p' in "on_" versus "ope".
   */
  public static final int photograph_btn_flash_off = 0x7f0e014b;

  public static final int photograph_btn_flash_off_white = 0x7f0e014c;

  public static final int photograph_btn_flash_on_white = 0x7f0e014d;

  public static final int photograph_btn_flash_open = 0x7f0e014e;

  public static final int photograph_btn_location = 0x7f0e014f;

  public static final int photograph_btn_location_white = 0x7f0e0150;

  public static final int photograph_btn_more = 0x7f0e0151;

  public static final int photograph_btn_paizhao = 0x7f0e0152;

  public static final int photograph_btn_paizhao_samll = 0x7f0e0153;

  public static final int photograph_btn_pic_white = 0x7f0e0154;

  public static final int photograph_btn_save = 0x7f0e0155;

  public static final int photograph_btn_setting = 0x7f0e0156;

  public static final int photograph_btn_setting_white = 0x7f0e0157;

  public static final int photograph_btn_switchlens_white = 0x7f0e0158;

  public static final int photograph_btn_text = 0x7f0e0159;

  public static final int photograph_btn_watermark_white = 0x7f0e015a;

  public static final int photograph_btn_weather = 0x7f0e015b;

  public static final int purchase_icon_del = 0x7f0e015c;

  public static final int qvtu_ic_lock = 0x7f0e015d;

  public static final int qvtu_img_qvtu = 0x7f0e015e;

  public static final int rgjl_img_dog = 0x7f0e015f;

  public static final int rgjl_img_man = 0x7f0e0160;

  public static final int rgjl_img_rgjl = 0x7f0e0161;

  public static final int rmjl_button_blue = 0x7f0e0162;

  public static final int rmjl_button_pink = 0x7f0e0163;

  public static final int rmjl_ic_cat = 0x7f0e0164;

  public static final int rmjl_ic_man = 0x7f0e0165;

  public static final int rmjl_img_rmjl = 0x7f0e0166;

  public static final int seekbar_thumb_normal = 0x7f0e0167;

  /**
   * setting_btn_off and setting_btn_on are 0x0168 and 0x0169. The same suffixes under btn_ are
   * 0x0013 and 0x0014, so the two pairs are unrelated values.
   */
  public static final int setting_btn_off = 0x7f0e0168;

  public static final int setting_btn_on = 0x7f0e0169;

  public static final int shangcheng_img_tianmao = 0x7f0e016a;

  public static final int share_icon_backhome = 0x7f0e016b;

  public static final int share_icon_friend = 0x7f0e016c;

  public static final int share_icon_kongjian = 0x7f0e016d;

  public static final int share_icon_pyq = 0x7f0e016e;

  public static final int share_icon_qq = 0x7f0e016f;

  public static final int share_icon_wechat = 0x7f0e0170;

  public static final int share_icon_weixin = 0x7f0e0171;

  public static final int shengcheng_img_youhui = 0x7f0e0172;

  public static final int signin_ic_qq = 0x7f0e0173;

  public static final int signin_ic_weixin = 0x7f0e0174;

  public static final int success_img_case = 0x7f0e0175;

  public static final int tab_album_normal = 0x7f0e0176;

  public static final int tab_album_selected = 0x7f0e0177;

  /**
   * tab_home_normal, tab_home_pre and tab_home_selected take 0x0178 to 0x017a, ordered by 'n' <
   * 'p' < 's'.
   */
  public static final int tab_home_normal = 0x7f0e0178;

  public static final int tab_home_pre = 0x7f0e0179;

  public static final int tab_home_selected = 0x7f0e017a;

  public static final int tab_hot = 0x7f0e017b;

  public static final int tab_hot_pre = 0x7f0e017c;

  /**
   * Five tab_ic_ pairs, douchong through qvtu, fill 0x017d to 0x0186, with each _selected exactly
   * one above its _normal. That offset holds only for this table as it stands now.
   */
  public static final int tab_ic_douchong_normal = 0x7f0e017d;

  public static final int tab_ic_douchong_selected = 0x7f0e017e;

  public static final int tab_ic_gouyu_normal = 0x7f0e017f;

  public static final int tab_ic_gouyu_selected = 0x7f0e0180;

  public static final int tab_ic_maoyu_normal = 0x7f0e0181;

  public static final int tab_ic_maoyu_selected = 0x7f0e0182;

  public static final int tab_ic_my_normal = 0x7f0e0183;

  public static final int tab_ic_my_selected = 0x7f0e0184;

  public static final int tab_ic_qvtu_normal = 0x7f0e0185;

  public static final int tab_ic_qvtu_selected = 0x7f0e0186;

  public static final int tab_icon_add = 0x7f0e0187;

  public static final int tab_me_normal = 0x7f0e0188;

  public static final int tab_me_selected = 0x7f0e0189;

  public static final int tab_vip_normal = 0x7f0e018a;

  public static final int tab_vip_selected = 0x7f0e018b;

  public static final int tanchuang_guanbi2 = 0x7f0e018c;

  public static final int update_img_rocket = 0x7f0e018d;

  public static final int user_icon_feedbace = 0x7f0e018e;

  public static final int user_icon_more = 0x7f0e018f;

  public static final int user_icon_service = 0x7f0e0190;

  public static final int user_icon_share = 0x7f0e0191;

  public static final int user_icon_update = 0x7f0e0192;

  public static final int user_icon_we = 0x7f0e0193;

  public static final int user_img_bg = 0x7f0e0194;

  public static final int vip_btn_check = 0x7f0e0195;

  public static final int vip_btn_uncheck = 0x7f0e0196;

  public static final int vip_ic_close = 0x7f0e0197;

  public static final int vip_ic_dgzq = 0x7f0e0198;

  public static final int vip_ic_gyfy = 0x7f0e0199;

  public static final int vip_ic_lmzq = 0x7f0e019a;

  public static final int vip_ic_moren = 0x7f0e019b;

  /**
   * vip_ic_mormal is used exactly as spelled. It lands at 0x019c, between vip_ic_moren (0x019b)
   * and vip_ic_myfy (0x019d), because 'e' sorts before 'm' at the fourth letter of the suffix.
   */
  public static final int vip_ic_mormal = 0x7f0e019c;

  public static final int vip_ic_myfy = 0x7f0e019d;

  public static final int vip_ic_qwpt = 0x7f0e019e;

  public static final int vip_ic_selected = 0x7f0e019f;

  public static final int vip_icon_alipay = 0x7f0e01a0;

  public static final int vip_icon_custom = 0x7f0e01a1;

  public static final int vip_icon_noad = 0x7f0e01a2;

  public static final int vip_icon_puzzle = 0x7f0e01a3;

  public static final int vip_icon_watermark = 0x7f0e01a4;

  public static final int vip_icon_wechat = 0x7f0e01a5;

  public static final int vip_icon_wechatpay = 0x7f0e01a6;

  public static final int vip_img_banner = 0x7f0e01a7;

  public static final int vip_img_cat = 0x7f0e01a8;

  /**
   * The watermark_ entries run from 0x01a9 to 0x01b0. watermark_icon_editfont comes last because
   * "icon" sorts after "btn".
   */
  public static final int watermark_btn_add = 0x7f0e01a9;

  public static final int watermark_btn_addpic = 0x7f0e01aa;

  public static final int watermark_btn_addtext = 0x7f0e01ab;

  public static final int watermark_btn_cancel = 0x7f0e01ac;

  public static final int watermark_btn_close = 0x7f0e01ad;

  public static final int watermark_btn_finish = 0x7f0e01ae;

  public static final int watermark_btn_transparency = 0x7f0e01af;

  public static final int watermark_icon_editfont = 0x7f0e01b0;

  public static final int xiangce_img_tupian = 0x7f0e01b1;

  public static final int xizao_img_jilu = 0x7f0e01b2;

  public static final int yjfk_ic_fkcg = 0x7f0e01b3;

  public static final int zhifu_img_wechat = 0x7f0e01b4;

  public static final int zhifu_img_weixuan = 0x7f0e01b5;

  public static final int zhifu_img_xuanzhong = 0x7f0e01b6;

  public static final int zhifu_img_zfb = 0x7f0e01b7;

  public static final int zhuye_btn_bj2 = 0x7f0e01b8;

  public static final int zhuye_img_bofang = 0x7f0e01b9;

  public static final int zhuye_img_suo = 0x7f0e01ba;

  public static final int zhuye_img_zanting = 0x7f0e01bb;

  /**
   * This is the last entry, index 0x01bc = 444. A new name sorting after it would take 0x7f0e01bd;
   * the next type byte, 0x0f, already starts the plurals IDs.
   */
  public static final int zxkf_img_kapian = 0x7f0e01bc;
}
