/*
 * Picks the view-binding class to build for an inflated layout of this module, and can also run
 * the lookup the other way. A bound view comes in with an R.layout value.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that value into a compact id, and the switch in getDataBinder
 * picks a case from it. The view's tag must then equal that case's expected text before the
 * binding object is created. getLayoutId maps a tag string back to its R.layout value through a
 * second table that is filled on first use, convertBrIdToString maps three small variable ids to
 * names, and collectDependencies returns further mappers. All tables are static and are written
 * only while their class initializes, so every later call only reads them.
 */
package com.alvenex.audio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.databinding.ActivityAccompanimentBindingImpl;
import com.alvenex.audio.databinding.ActivityAudioEditBindingImpl;
import com.alvenex.audio.databinding.ActivityAudioExtract2BindingImpl;
import com.alvenex.audio.databinding.ActivityAudioExtractBindingImpl;
import com.alvenex.audio.databinding.ActivityAudioListBindingImpl;
import com.alvenex.audio.databinding.ActivityAudioNoiseBindingImpl;
import com.alvenex.audio.databinding.ActivityAudioShowBindingImpl;
import com.alvenex.audio.databinding.ActivityAudioToTextBindingImpl;
import com.alvenex.audio.databinding.ActivityBlankBindingImpl;
import com.alvenex.audio.databinding.ActivityBlendBindingImpl;
import com.alvenex.audio.databinding.ActivityCoverBindingImpl;
import com.alvenex.audio.databinding.ActivityCroppingBindingImpl;
import com.alvenex.audio.databinding.ActivityEffectsBindingImpl;
import com.alvenex.audio.databinding.ActivityFadeInBindingImpl;
import com.alvenex.audio.databinding.ActivityLauncherBindingImpl;
import com.alvenex.audio.databinding.ActivityMainBindingImpl;
import com.alvenex.audio.databinding.ActivityRecordBindingImpl;
import com.alvenex.audio.databinding.ActivityRecorderBindingImpl;
import com.alvenex.audio.databinding.ActivitySearchSongBindingImpl;
import com.alvenex.audio.databinding.ActivitySongBindingImpl;
import com.alvenex.audio.databinding.ActivitySongLrcBindingImpl;
import com.alvenex.audio.databinding.ActivitySplicingBindingImpl;
import com.alvenex.audio.databinding.ActivityStereoBindingImpl;
import com.alvenex.audio.databinding.ActivityTextAudioBindingImpl;
import com.alvenex.audio.databinding.ActivityTransformationBindingImpl;
import com.alvenex.audio.databinding.ActivityVariableSpeedBindingImpl;
import com.alvenex.audio.databinding.ActivityVideoPreviewBindingImpl;
import com.alvenex.audio.databinding.ActivityVipBindingImpl;
import com.alvenex.audio.databinding.ActivityVipPayBindingImpl;
import com.alvenex.audio.databinding.ActivityVolumeAdjustBindingImpl;
import com.alvenex.audio.databinding.ActivityWallpaperMusicBindingImpl;
import com.alvenex.audio.databinding.DialogAudioEditBindingImpl;
import com.alvenex.audio.databinding.DialogAudioMoreBindingImpl;
import com.alvenex.audio.databinding.DialogAudioPathBindingImpl;
import com.alvenex.audio.databinding.DialogAudioRenameBindingImpl;
import com.alvenex.audio.databinding.DialogDeleteConfirmBindingImpl;
import com.alvenex.audio.databinding.DialogDownloadMoreBindingImpl;
import com.alvenex.audio.databinding.DialogWaveLoadingBindingImpl;
import com.alvenex.audio.databinding.FraAudioBindingImpl;
import com.alvenex.audio.databinding.FraBasicBindingImpl;
import com.alvenex.audio.databinding.FraListAudioBindingImpl;
import com.alvenex.audio.databinding.FraListAudioRecordBindingImpl;
import com.alvenex.audio.databinding.FraListSongBindingImpl;
import com.alvenex.audio.databinding.FraMainFourBindingImpl;
import com.alvenex.audio.databinding.FraMainMyBindingImpl;
import com.alvenex.audio.databinding.FraMainOneBindingImpl;
import com.alvenex.audio.databinding.FraMainThreeBindingImpl;
import com.alvenex.audio.databinding.FraMainTwoBindingImpl;
import com.alvenex.audio.databinding.FraQualityBindingImpl;
import com.alvenex.audio.databinding.FraSongTabBindingImpl;
import com.alvenex.audio.databinding.FraVideoBindingImpl;
import com.alvenex.audio.databinding.FragmentEffectBindingImpl;
import com.alvenex.audio.databinding.LayoutAudioExportBindingImpl;
import com.alvenex.audio.databinding.LayoutAudioPlayer2BindingImpl;
import com.alvenex.audio.databinding.LayoutAudioPlayerBindingImpl;
import com.alvenex.audio.databinding.LayoutDeleteBindingImpl;
import com.alvenex.audio.databinding.LayoutFormatBindingImpl;
import com.alvenex.audio.databinding.LayoutSearchBindingImpl;
import com.alvenex.audio.databinding.PopSettingEffectsBindingImpl;
import com.alvenex.audio.databinding.PopSettingEffectsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps four tables in step for every layout: an id constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder that tests a tag literal, and
 * an entry in InnerLayoutIdLookup keyed by that same literal. If a layout is in the lookup but has
 * no case, getDataBinder returns null. If it has a case but no lookup entry, it also returns null.
 * If the literals in the two places differ, getLayoutId succeeds but the tag check then throws.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 to 60 with no gaps. They must stay above zero, because zero is what the
   * lookup returns for an unknown layout, and each must be unique so that every switch case is
   * reached by exactly one layout.
   */
  private static final int LAYOUT_ACTIVITYACCOMPANIMENT = 1;

  /**
   * These are static final int literals, which makes them constant expressions, and Java requires
   * that for switch case labels. A value computed at run time could not label a case.
   */
  private static final int LAYOUT_ACTIVITYAUDIOEDIT = 2;

  private static final int LAYOUT_ACTIVITYAUDIOEXTRACT = 3;

  private static final int LAYOUT_ACTIVITYAUDIOEXTRACT2 = 4;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 5;

  private static final int LAYOUT_ACTIVITYAUDIONOISE = 6;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 7;

  private static final int LAYOUT_ACTIVITYAUDIOTOTEXT = 8;

  private static final int LAYOUT_ACTIVITYBLANK = 9;

  private static final int LAYOUT_ACTIVITYBLEND = 10;

  private static final int LAYOUT_ACTIVITYCOVER = 11;

  private static final int LAYOUT_ACTIVITYCROPPING = 12;

  private static final int LAYOUT_ACTIVITYEFFECTS = 13;

  private static final int LAYOUT_ACTIVITYFADEIN = 14;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYRECORD = 17;

  private static final int LAYOUT_ACTIVITYRECORDER = 18;

  private static final int LAYOUT_ACTIVITYSEARCHSONG = 19;

  private static final int LAYOUT_ACTIVITYSONG = 20;

  private static final int LAYOUT_ACTIVITYSONGLRC = 21;

  private static final int LAYOUT_ACTIVITYSPLICING = 22;

  private static final int LAYOUT_ACTIVITYSTEREO = 23;

  private static final int LAYOUT_ACTIVITYTEXTAUDIO = 24;

  private static final int LAYOUT_ACTIVITYTRANSFORMATION = 25;

  private static final int LAYOUT_ACTIVITYVARIABLESPEED = 26;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 27;

  private static final int LAYOUT_ACTIVITYVIP = 28;

  private static final int LAYOUT_ACTIVITYVIPPAY = 29;

  private static final int LAYOUT_ACTIVITYVOLUMEADJUST = 30;

  /**
   * Ids 31 to 37 cover the dialog_ layouts, 38 to 51 the fra_ and fragment_ layouts, and 52 to 59
   * the layout_ and pop_ layouts. The grouping only follows name order and has no meaning in any
   * lookup.
   */
  private static final int LAYOUT_DIALOGAUDIOEDIT = 31;

  private static final int LAYOUT_DIALOGAUDIOMORE = 32;

  private static final int LAYOUT_DIALOGAUDIOPATH = 33;

  private static final int LAYOUT_DIALOGAUDIORENAME = 34;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 35;

  private static final int LAYOUT_DIALOGDOWNLOADMORE = 36;

  private static final int LAYOUT_DIALOGWAVELOADING = 37;

  private static final int LAYOUT_FRAAUDIO = 38;

  private static final int LAYOUT_FRABASIC = 39;

  private static final int LAYOUT_FRALISTAUDIO = 40;

  private static final int LAYOUT_FRALISTAUDIORECORD = 41;

  private static final int LAYOUT_FRALISTSONG = 42;

  private static final int LAYOUT_FRAMAINFOUR = 43;

  private static final int LAYOUT_FRAMAINMY = 44;

  private static final int LAYOUT_FRAMAINONE = 45;

  private static final int LAYOUT_FRAMAINTHREE = 46;

  private static final int LAYOUT_FRAMAINTWO = 47;

  private static final int LAYOUT_FRAQUALITY = 48;

  private static final int LAYOUT_FRASONGTAB = 49;

  private static final int LAYOUT_FRAVIDEO = 50;

  private static final int LAYOUT_FRAGMENTEFFECT = 51;

  private static final int LAYOUT_LAYOUTAUDIOEXPORT = 52;

  private static final int LAYOUT_LAYOUTAUDIOPLAYER = 53;

  private static final int LAYOUT_LAYOUTAUDIOPLAYER2 = 54;

  private static final int LAYOUT_LAYOUTDELETE = 55;

  private static final int LAYOUT_LAYOUTFORMAT = 56;

  private static final int LAYOUT_LAYOUTSEARCH = 57;

  private static final int LAYOUT_POPSETTINGEFFECTS = 58;

  private static final int LAYOUT_POPSETTINGEFFECTSFRAGMENT = 59;

  /**
   * Wallpaper music has the last id, 60, although its name sorts among the activities. Ids follow
   * the order in which layouts were listed, not alphabetical order, so a new layout can take 61
   * and no existing constant has to change.
   */
  private static final int LAYOUT_ACTIVITYWALLPAPERMUSIC = 60;

  /**
   * Sized for the 60 layouts below. This translates an R.layout value into the small internal id
   * used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Keys are R.layout resource values, which are assigned when the app is built, so this table
    // must be filled in code and not with fixed numbers. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accompaniment, LAYOUT_ACTIVITYACCOMPANIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_edit, LAYOUT_ACTIVITYAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_extract, LAYOUT_ACTIVITYAUDIOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_extract2, LAYOUT_ACTIVITYAUDIOEXTRACT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_noise, LAYOUT_ACTIVITYAUDIONOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_to_text, LAYOUT_ACTIVITYAUDIOTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blend, LAYOUT_ACTIVITYBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover, LAYOUT_ACTIVITYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cropping, LAYOUT_ACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effects, LAYOUT_ACTIVITYEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fade_in, LAYOUT_ACTIVITYFADEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder, LAYOUT_ACTIVITYRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_song, LAYOUT_ACTIVITYSEARCHSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song, LAYOUT_ACTIVITYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_lrc, LAYOUT_ACTIVITYSONGLRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stereo, LAYOUT_ACTIVITYSTEREO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_audio, LAYOUT_ACTIVITYTEXTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transformation, LAYOUT_ACTIVITYTRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_variable_speed, LAYOUT_ACTIVITYVARIABLESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume_adjust, LAYOUT_ACTIVITYVOLUMEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_edit, LAYOUT_DIALOGAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_more, LAYOUT_DIALOGAUDIOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_path, LAYOUT_DIALOGAUDIOPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_rename, LAYOUT_DIALOGAUDIORENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_more, LAYOUT_DIALOGDOWNLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wave_loading, LAYOUT_DIALOGWAVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_audio, LAYOUT_FRAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_basic, LAYOUT_FRABASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_list_audio, LAYOUT_FRALISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_list_audio_record, LAYOUT_FRALISTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_list_song, LAYOUT_FRALISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_quality, LAYOUT_FRAQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_song_tab, LAYOUT_FRASONGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_video, LAYOUT_FRAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect, LAYOUT_FRAGMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_export, LAYOUT_LAYOUTAUDIOEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_player, LAYOUT_LAYOUTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_player2, LAYOUT_LAYOUTAUDIOPLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete, LAYOUT_LAYOUTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_format, LAYOUT_LAYOUTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_setting_effects, LAYOUT_POPSETTINGEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_setting_effects_fragment, LAYOUT_POPSETTINGEFFECTSFRAGMENT);
    // A second put with the same R.layout value would silently replace the earlier id. That layout
    // would then reach a different case than intended, so each resource may appear here only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_music, LAYOUT_ACTIVITYWALLPAPERMUSIC);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.activity_main looks
   * up to 16, so case LAYOUT_ACTIVITYMAIN runs. A tag of "layout/activity_main_0" returns a new
   * ActivityMainBindingImpl; any other non-null tag throws IllegalArgumentException. A new binding
   * object is created on every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Only the R.layout values put in the static block give a nonzero result here. Any other int,
    // including one of the LAYOUT_ constants passed by mistake, is treated as an unknown layout
    // unless it happens to equal a listed resource value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the view is never read. A null view with an unknown layoutId therefore
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both in the comparison and in the error message. A known
      // layout whose view has no tag fails right after this, before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, not the IllegalArgumentException used for
        // a wrong tag. Code that catches only IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either returns a new binding or
      // throws. No case falls through, so every id from 1 to 60 ends in a return or an exception
      // inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOMPANIMENT: {
          // The string literal is the receiver of equals. A tag that is not a String, such as an
          // Integer, fails the test and reaches the exception below instead of causing a
          // ClassCastException.
          if ("layout/activity_accompaniment_0".equals(tag)) {
            return new ActivityAccompanimentBindingImpl(component, view);
          }
          // The message includes the tag the view actually carried. For example, a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_accompaniment is rejected here
          // with that text in the message.
          throw new IllegalArgumentException("The tag for activity_accompaniment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOEDIT: {
          if ("layout/activity_audio_edit_0".equals(tag)) {
            return new ActivityAudioEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOEXTRACT: {
          if ("layout/activity_audio_extract_0".equals(tag)) {
            return new ActivityAudioExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_extract is invalid. Received: " + tag);
        }
        // Extract2 has its own id, case and tag. Matching uses whole-string equality, so
        // "layout/activity_audio_extract2_0" and the extract tag never pass each other's check,
        // even though one name contains the other.
        case  LAYOUT_ACTIVITYAUDIOEXTRACT2: {
          if ("layout/activity_audio_extract2_0".equals(tag)) {
            return new ActivityAudioExtract2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_extract2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIONOISE: {
          if ("layout/activity_audio_noise_0".equals(tag)) {
            return new ActivityAudioNoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_noise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOTOTEXT: {
          if ("layout/activity_audio_to_text_0".equals(tag)) {
            return new ActivityAudioToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLANK: {
          if ("layout/activity_blank_0".equals(tag)) {
            return new ActivityBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLEND: {
          if ("layout/activity_blend_0".equals(tag)) {
            return new ActivityBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOVER: {
          if ("layout/activity_cover_0".equals(tag)) {
            return new ActivityCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPING: {
          if ("layout/activity_cropping_0".equals(tag)) {
            return new ActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cropping is invalid. Received: " + tag);
        }
        // activity_effects, fragment_effect and pop_setting_effects are three separate layouts
        // with three separate cases. A view tagged for one of them throws if it is passed with
        // another's R.layout value.
        case  LAYOUT_ACTIVITYEFFECTS: {
          if ("layout/activity_effects_0".equals(tag)) {
            return new ActivityEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFADEIN: {
          if ("layout/activity_fade_in_0".equals(tag)) {
            return new ActivityFadeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fade_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        // Record and recorder differ by two letters but are separate layouts.
        // "layout/activity_record_0" does not equal "layout/activity_recorder_0", so a view can
        // satisfy only one of these two cases.
        case  LAYOUT_ACTIVITYRECORDER: {
          if ("layout/activity_recorder_0".equals(tag)) {
            return new ActivityRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSONG: {
          if ("layout/activity_search_song_0".equals(tag)) {
            return new ActivitySearchSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONG: {
          if ("layout/activity_song_0".equals(tag)) {
            return new ActivitySongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song is invalid. Received: " + tag);
        }
        // Song and song_lrc share a stem, and each binding class is chosen only by its full tag. A
        // song_lrc view passed with R.layout.activity_song reaches this song case's neighbour and
        // throws there.
        case  LAYOUT_ACTIVITYSONGLRC: {
          if ("layout/activity_song_lrc_0".equals(tag)) {
            return new ActivitySongLrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_lrc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICING: {
          if ("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEREO: {
          if ("layout/activity_stereo_0".equals(tag)) {
            return new ActivityStereoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stereo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTAUDIO: {
          if ("layout/activity_text_audio_0".equals(tag)) {
            return new ActivityTextAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFORMATION: {
          if ("layout/activity_transformation_0".equals(tag)) {
            return new ActivityTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVARIABLESPEED: {
          if ("layout/activity_variable_speed_0".equals(tag)) {
            return new ActivityVariableSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_variable_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOLUMEADJUST: {
          if ("layout/activity_volume_adjust_0".equals(tag)) {
            return new ActivityVolumeAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_adjust is invalid. Received: " + tag);
        }
        // This layout shares the audio_edit stem with LAYOUT_ACTIVITYAUDIOEDIT but has the dialog_
        // prefix. The prefix is part of the compared string, so the two layouts never match each
        // other.
        case  LAYOUT_DIALOGAUDIOEDIT: {
          if ("layout/dialog_audio_edit_0".equals(tag)) {
            return new DialogAudioEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOMORE: {
          if ("layout/dialog_audio_more_0".equals(tag)) {
            return new DialogAudioMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOPATH: {
          if ("layout/dialog_audio_path_0".equals(tag)) {
            return new DialogAudioPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_path is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIORENAME: {
          if ("layout/dialog_audio_rename_0".equals(tag)) {
            return new DialogAudioRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADMORE: {
          if ("layout/dialog_download_more_0".equals(tag)) {
            return new DialogDownloadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAVELOADING: {
          if ("layout/dialog_wave_loading_0".equals(tag)) {
            return new DialogWaveLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wave_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAAUDIO: {
          if ("layout/fra_audio_0".equals(tag)) {
            return new FraAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABASIC: {
          if ("layout/fra_basic_0".equals(tag)) {
            return new FraBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRALISTAUDIO: {
          if ("layout/fra_list_audio_0".equals(tag)) {
            return new FraListAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_list_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRALISTAUDIORECORD: {
          if ("layout/fra_list_audio_record_0".equals(tag)) {
            return new FraListAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_list_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRALISTSONG: {
          if ("layout/fra_list_song_0".equals(tag)) {
            return new FraListSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_list_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINFOUR: {
          if ("layout/fra_main_four_0".equals(tag)) {
            return new FraMainFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAQUALITY: {
          if ("layout/fra_quality_0".equals(tag)) {
            return new FraQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASONGTAB: {
          if ("layout/fra_song_tab_0".equals(tag)) {
            return new FraSongTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_song_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAVIDEO: {
          if ("layout/fra_video_0".equals(tag)) {
            return new FraVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_video is invalid. Received: " + tag);
        }
        // This layout uses the fragment_ prefix, unlike the fra_ cases before it. Its tag must
        // carry that full prefix to pass.
        case  LAYOUT_FRAGMENTEFFECT: {
          if ("layout/fragment_effect_0".equals(tag)) {
            return new FragmentEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOEXPORT: {
          if ("layout/layout_audio_export_0".equals(tag)) {
            return new LayoutAudioExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_export is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOPLAYER: {
          if ("layout/layout_audio_player_0".equals(tag)) {
            return new LayoutAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
        }
        // The player2 variant builds LayoutAudioPlayer2BindingImpl, not the class used for
        // layout_audio_player. Which one is built depends on both the resource value and the exact
        // tag.
        case  LAYOUT_LAYOUTAUDIOPLAYER2: {
          if ("layout/layout_audio_player2_0".equals(tag)) {
            return new LayoutAudioPlayer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELETE: {
          if ("layout/layout_delete_0".equals(tag)) {
            return new LayoutDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMAT: {
          if ("layout/layout_format_0".equals(tag)) {
            return new LayoutFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_format is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSETTINGEFFECTS: {
          if ("layout/pop_setting_effects_0".equals(tag)) {
            return new PopSettingEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_setting_effects is invalid. Received: " + tag);
        }
        // The tag for pop_setting_effects_fragment begins with the pop_setting_effects text.
        // Because equals compares whole strings, a view tagged for one of these layouts still
        // fails the other's case.
        case  LAYOUT_POPSETTINGEFFECTSFRAGMENT: {
          if ("layout/pop_setting_effects_fragment_0".equals(tag)) {
            return new PopSettingEffectsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_setting_effects_fragment is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, but every value the lookup can return,
        // 1 to 60, has a case, so control leaves the switch only for unknown layouts, which never
        // enter it.
        case  LAYOUT_ACTIVITYWALLPAPERMUSIC: {
          if ("layout/activity_wallpaper_music_0".equals(tag)) {
            return new ActivityWallpaperMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_music is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not one of this module's 60, because every known id returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup, and only the first view's tag is checked for presence.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same 0 result means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read for the tag; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout whose first view has a tag, control leaves it
      // at once and the method returns null. A missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers both unknown layouts and every known layout that passed the tag-presence
    // check.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout value, the reverse of the tag test in getDataBinder.
   * For "layout/fra_video_0" it returns R.layout.fra_video. A null tag, or a string not in the
   * table, gives 0, the same value that means unknown in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before the map is touched, also means a null tag never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes its 60-entry map on the first call, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id: 0 gives "_all", 1 gives
   * "OnClickListener" and 2 gives "onClickListener". Any other id, negative ones included, gives
   * null, because SparseArray.get returns null for a missing key. The first call initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new ArrayList and new mapper instances, so a caller that changes the list
   * does not affect later calls. The AndroidX baseAdapters mapper is added first, followed by
   * mappers from two other packages, and the returned list keeps that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The three variable names live in their own nested class, so the array is built only when
   * convertBrIdToString first reads sKeys. The two listener names differ only in the case of their
   * first letter and are kept under separate ids, 1 and 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These puts are not in key order. SparseArray sorts keys as they are inserted, so lookups
      // do not depend on that order. Here id 0 is a real entry, unlike in the layout lookup, where
      // 0 means unknown.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Maps each tag string to its R.layout value, so getLayoutId can answer without going through
   * the switch. Each key must be exactly the literal tested in the matching getDataBinder case;
   * otherwise a layout found by its tag would then fail its own tag check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 60 tags below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Like every tag the switch accepts, each key ends in "_0". The values are R.layout values,
      // not internal ids, so this map and INTERNAL_LAYOUT_ID_LOOKUP together lead from tag to
      // resource to internal id.
      sKeys.put("layout/activity_accompaniment_0", R.layout.activity_accompaniment);
      sKeys.put("layout/activity_audio_edit_0", R.layout.activity_audio_edit);
      sKeys.put("layout/activity_audio_extract_0", R.layout.activity_audio_extract);
      sKeys.put("layout/activity_audio_extract2_0", R.layout.activity_audio_extract2);
      sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      sKeys.put("layout/activity_audio_noise_0", R.layout.activity_audio_noise);
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_audio_to_text_0", R.layout.activity_audio_to_text);
      sKeys.put("layout/activity_blank_0", R.layout.activity_blank);
      sKeys.put("layout/activity_blend_0", R.layout.activity_blend);
      sKeys.put("layout/activity_cover_0", R.layout.activity_cover);
      sKeys.put("layout/activity_cropping_0", R.layout.activity_cropping);
      sKeys.put("layout/activity_effects_0", R.layout.activity_effects);
      sKeys.put("layout/activity_fade_in_0", R.layout.activity_fade_in);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_recorder_0", R.layout.activity_recorder);
      sKeys.put("layout/activity_search_song_0", R.layout.activity_search_song);
      sKeys.put("layout/activity_song_0", R.layout.activity_song);
      sKeys.put("layout/activity_song_lrc_0", R.layout.activity_song_lrc);
      sKeys.put("layout/activity_splicing_0", R.layout.activity_splicing);
      sKeys.put("layout/activity_stereo_0", R.layout.activity_stereo);
      sKeys.put("layout/activity_text_audio_0", R.layout.activity_text_audio);
      sKeys.put("layout/activity_transformation_0", R.layout.activity_transformation);
      sKeys.put("layout/activity_variable_speed_0", R.layout.activity_variable_speed);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/activity_volume_adjust_0", R.layout.activity_volume_adjust);
      sKeys.put("layout/dialog_audio_edit_0", R.layout.dialog_audio_edit);
      sKeys.put("layout/dialog_audio_more_0", R.layout.dialog_audio_more);
      sKeys.put("layout/dialog_audio_path_0", R.layout.dialog_audio_path);
      sKeys.put("layout/dialog_audio_rename_0", R.layout.dialog_audio_rename);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_download_more_0", R.layout.dialog_download_more);
      sKeys.put("layout/dialog_wave_loading_0", R.layout.dialog_wave_loading);
      sKeys.put("layout/fra_audio_0", R.layout.fra_audio);
      sKeys.put("layout/fra_basic_0", R.layout.fra_basic);
      sKeys.put("layout/fra_list_audio_0", R.layout.fra_list_audio);
      sKeys.put("layout/fra_list_audio_record_0", R.layout.fra_list_audio_record);
      sKeys.put("layout/fra_list_song_0", R.layout.fra_list_song);
      sKeys.put("layout/fra_main_four_0", R.layout.fra_main_four);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_quality_0", R.layout.fra_quality);
      sKeys.put("layout/fra_song_tab_0", R.layout.fra_song_tab);
      sKeys.put("layout/fra_video_0", R.layout.fra_video);
      sKeys.put("layout/fragment_effect_0", R.layout.fragment_effect);
      sKeys.put("layout/layout_audio_export_0", R.layout.layout_audio_export);
      sKeys.put("layout/layout_audio_player_0", R.layout.layout_audio_player);
      sKeys.put("layout/layout_audio_player2_0", R.layout.layout_audio_player2);
      sKeys.put("layout/layout_delete_0", R.layout.layout_delete);
      sKeys.put("layout/layout_format_0", R.layout.layout_format);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/pop_setting_effects_0", R.layout.pop_setting_effects);
      sKeys.put("layout/pop_setting_effects_fragment_0", R.layout.pop_setting_effects_fragment);
      // A repeated key here would silently replace the earlier value, and getLayoutId would then
      // return the wrong resource for that tag.
      sKeys.put("layout/activity_wallpaper_music_0", R.layout.activity_wallpaper_music);
    }
  }
}
