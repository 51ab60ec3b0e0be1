package com.example.android.wizardpager;

public final class R
{
  public static final class attr
  {
    public static final int textAppearanceFinish = 2130771985;
  }

  public static final class color
  {
    public static final int text_light = 2131034127;
    public static final int review_green = 2131034126;
    public static final int step_pager_next_tab_color = 2131034125;
    public static final int step_pager_selected_tab_color = 2131034123;
    public static final int step_pager_previous_tab_color = 2131034122;
    public static final int step_pager_selected_last_tab_color = 2131034124;
  }

  public static final class dimen
  {
    public static final int step_pager_tab_spacing = 2131296258;
    public static final int step_pager_tab_width = 2131296256;
    public static final int step_pager_tab_height = 2131296257;
  }

  public static final class drawable
  {
    public static final int finish_background = 2130837531;
    public static final int ic_launcher = 2130837533;
    public static final int item_pressed = 2130837540;
    public static final int item_focused = 2130837539;
    public static final int selectable_item_background = 2130837541;
  }

  public static final class id
  {
    public static final int strip = 2131099654;
    public static final int pager = 2131099655;
    public static final int divider = 2131099656;
    public static final int prev_button = 2131099657;
    public static final int next_button = 2131099658;
    public static final int your_name = 2131099667;
    public static final int your_email = 2131099668;
    public static final int wizard_check_box = 2131099672;
    public static final int wizard_text_field_desc = 2131099673;
    public static final int wizard_text_field = 2131099674;
  }

  public static final class layout
  {
    public static final int activity_main = 2130903042;
    public static final int fragment_page = 2130903050;
    public static final int fragment_page_customer_info = 2130903052;
    public static final int fragment_page_single_text_field = 2130903056;
    public static final int fragment_page_single_boolean = 2130903055;
    public static final int list_item_review = 2130903061;
  }

  public static final class string
  {
    public static final int next = 2131165212;
    public static final int prev = 2131165213;
    public static final int review = 2131165215;
    public static final int finish = 2131165214;
    public static final int enabled = 2131165216;
    public static final int label_your_name = 2131165217;
    public static final int label_your_email = 2131165218;
    public static final int hint_your_name = 2131165219;
    public static final int hint_your_email = 2131165220;
    public static final int submit_confirm_message = 2131165221;
    public static final int submit_confirm_button = 2131165222;
    public static final int app_name = 2131165211;
  }

  public static final class style
  {
    public static final int TextAppearanceFinish = 2131361793;
    public static final int WizardFormLabel = 2131361796;
    public static final int AppTheme = 2131361792;
    public static final int WizardPageTitle = 2131361795;
    public static final int WizardPageContainer = 2131361794;
  }

  public static final class styleable
  {
    public static final int[] AppTheme = { 2130771985 };
    public static final int AppTheme_textAppearanceFinish = 0;
  }
}
