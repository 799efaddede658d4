package com.quarotia.drbattery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.dialogs.ConfirmDialog;
import app.dialogs.FixFinishDialog;
import app.dialogs.NoErrorsDialog;
import app.dialogs.ResultDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class CalibrationFragment extends Fragment implements View.OnClickListener {
	Button calibrateButton;
	private LinearLayout firstLayout;
	private LinearLayout counterLayout;
	private ImageView statusIcon1;
	private ImageView statusIcon2;
	private ImageView statusIcon3;
	private ImageView statusIcon4;
	private ImageView statusIcon5;
	private ImageView statusIcon6;
	private ImageView statusIcon7;
	private ImageView statusIcon8;
	private ImageView statusIcon9;
	private ImageView statusIcon10;
	private ImageView statusIcon11;
	private ImageView statusIcon12;
	private ImageView statusIcon13;
	private ImageView statusIcon14;
	private ImageView statusIcon15;
	private ImageView statusIcon16;
	private ImageView statusIcon17;
	private ImageView statusIcon18;
	private ImageView statusIcon19;
	private ImageView statusIcon20;
	private ImageView statusIcon21;
	private ImageView statusIcon22;
	private ImageView statusIcon23;
	private ImageView statusIcon24;
	private ImageView statusIcon25;
	private ImageView statusIcon26;
	private ImageView statusIcon27;
	private ImageView statusIcon28;
	private ImageView statusIcon29;
	private ImageView statusIcon30;
	private ImageView statusIcon31;
	private ImageView statusIcon32;
	private ImageView statusIcon33;
	private ImageView statusIcon34;
	private ImageView statusIcon35;
	private ImageView statusIcon36;
	private ImageView statusIcon37;
	private ImageView statusIcon38;
	private ImageView statusIcon39;
	private ImageView statusIcon40;
	private ImageView statusIcon41;
	private ImageView statusIcon42;
	private ImageView statusIcon43;
	private ImageView statusIcon44;
	private ImageView statusIcon45;
	private ImageView statusIcon46;
	private ImageView statusIcon47;
	private ImageView statusIcon48;
	private ImageView statusIcon49;
	private ImageView statusIcon50;
	private ImageView statusIcon51;
	private ImageView statusIcon52;
	private ImageView statusIcon53;
	private ImageView statusIcon54;
	private ImageView statusIcon55;
	private ImageView statusIcon56;
	private ImageView statusIcon57;
	private ImageView statusIcon58;
	private ImageView statusIcon59;
	private ImageView statusIcon60;
	private ImageView statusIcon61;
	private ImageView statusIcon62;
	private ImageView statusIcon63;
	private ImageView statusIcon64;
	private ImageView statusIcon65;
	private ImageView statusIcon66;
	private ImageView statusIcon67;
	private ImageView statusIcon68;
	private ImageView statusIcon69;
	private ImageView statusIcon70;
	private ImageView statusIcon71;
	private ImageView statusIcon72;
	private ImageView statusIcon73;
	private ImageView statusIcon74;
	private ImageView statusIcon75;
	private ImageView statusIcon76;
	private ImageView statusIcon77;
	private ImageView statusIcon78;
	private ImageView statusIcon79;
	private ImageView statusIcon80;
	private ImageView statusIcon81;
	private ImageView statusIcon82;
	private ImageView statusIcon83;
	private ImageView statusIcon84;
	private ImageView statusIcon85;
	private ImageView statusIcon86;
	private ImageView statusIcon87;
	private ImageView statusIcon88;
	private ImageView statusIcon89;
	private ImageView statusIcon90;
	private ImageView statusIcon91;
	private ImageView statusIcon92;
	private ImageView statusIcon93;
	private ImageView statusIcon94;
	private ImageView statusIcon95;
	private ImageView statusIcon96;
	private ImageView statusIcon97;
	private ImageView statusIcon98;
	private ImageView statusIcon99;
	private ImageView statusIcon100;
	private ImageView statusIcon101;
	private ImageView statusIcon102;
	private ImageView statusIcon103;
	private ImageView statusIcon104;
	private ImageView statusIcon105;
	private ImageView statusIcon106;
	private ImageView statusIcon107;
	private ImageView statusIcon108;
	private ImageView statusIcon109;
	private ImageView statusIcon110;
	private ImageView statusIcon111;
	private ImageView statusIcon112;
	private ImageView statusIcon113;
	private ImageView statusIcon114;
	private ImageView statusIcon115;
	private ImageView statusIcon116;
	private ImageView statusIcon117;
	private ImageView statusIcon118;
	private ImageView statusIcon119;
	private ImageView statusIcon120;
	private boolean started = false;
	private int pendingCount = 0;
	ResultDialog choiceDialog = null;
	private FixFinishDialog finalDialog = null;
	private ConfirmDialog infoDialog = null;
	NoErrorsDialog doneDialog = null;
	
	public List icons = new ArrayList();
	public int currentIndex = 0;
	public double progress = 0;
	int inactiveSlot1 = 2;
	int inactiveSlot2 = 2;
	int inactiveSlot3 = 2;
	int inactiveSlot4 = 2;
	int inactiveSlot5 = 2;
	int lowSlot1 = 27;
	int lowSlot2 = 27;
	int lowSlot3 = 27;
	int lowSlot4 = 27;
	int lowSlot5 = 27;
	int lowSlot6 = 27;
	int lowSlot7 = 27;
	int lowSlot8 = 27;
	int sequenceIndex = 0;
	List sequence = new ArrayList();
	private static int randomSlot(){
		return new Random().nextInt(118) + 1;
	}
	
	boolean fixedBefore = false;
	public boolean calibrationDone;
	
	private boolean calibratedBefore = false;
	
	public boolean resultReady = false;
	
	public boolean dialogShown;
	
	public boolean calibrating = false;
	
	SharedPreferences prefs;
	public static boolean hintsEnabled;
	
	InterstitialAd interstitialAd;
	
	final void animateNextIcon(){
			
					YoYo.AnimationComposer animator = YoYo.with(Techniques.BounceIn).withListener(new IconAnimationListener(this));
					animator.duration(800);
					animator.playOn((View)this.icons.get(this.currentIndex));
				
	}
	
	public final void startFixing(){
		
	    this.calibrateButton.setText(com.battery.replife.R.string.fixing_problems);

	    
		YoYo.AnimationComposer animator = YoYo.with(Techniques.BounceIn).withListener(new FixAnimListener(this));
		     animator.duration(1000);
		     animator.playOn((View)this.icons.get((int)this.sequence.get(this.sequenceIndex)));
		
	    
	}
	
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		
	}
	
	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case com.battery.replife.R.id.buttonCalibrate:
				if(!calibrating){  
					calibrating = true;
					interstitialAd = new InterstitialAd(this.getContext());
					interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					interstitialAd.setAdListener(new AdLoadListener(this));
					
					
					AdRequest adRequest = new AdRequest.Builder().build();

					
					// Load the ad.
					interstitialAd.loadAd(adRequest);
					
					calibratedBefore = true;
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("key2", calibratedBefore);

					editor.apply();
					

					this.firstLayout.setVisibility(View.INVISIBLE);
				this.counterLayout.setVisibility(View.VISIBLE);
				this.currentIndex = 0;
				this.calibrationDone = false;
				
				
				
				animateNextIcon();
				
				}
					
					break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(com.battery.replife.R.layout.save_layout, container, false);
		this.calibrateButton = (Button) view.findViewById(com.battery.replife.R.id.buttonCalibrate);
		this.calibrateButton.setOnClickListener(this);
		this.counterLayout = (LinearLayout) view.findViewById(com.battery.replife.R.id.counterlayout);
		this.firstLayout = (LinearLayout) view.findViewById(com.battery.replife.R.id.firstlayout);
		this.statusIcon1 = (ImageView) view.findViewById(com.battery.replife.R.id.i1);
		this.statusIcon2 = (ImageView) view.findViewById(com.battery.replife.R.id.i2);
		this.statusIcon3 = (ImageView) view.findViewById(com.battery.replife.R.id.i3);
		this.statusIcon4 = (ImageView) view.findViewById(com.battery.replife.R.id.i4);
		this.statusIcon5 = (ImageView) view.findViewById(com.battery.replife.R.id.i5);
		this.statusIcon6 = (ImageView) view.findViewById(com.battery.replife.R.id.i6);
		this.statusIcon7 = (ImageView) view.findViewById(com.battery.replife.R.id.i7);
		this.statusIcon8 = (ImageView) view.findViewById(com.battery.replife.R.id.i8);
		this.statusIcon9 = (ImageView) view.findViewById(com.battery.replife.R.id.i9);
		this.statusIcon10 = (ImageView) view.findViewById(com.battery.replife.R.id.i10);
		this.statusIcon11 = (ImageView) view.findViewById(com.battery.replife.R.id.i11);
		this.statusIcon12 = (ImageView) view.findViewById(com.battery.replife.R.id.i12);
		this.statusIcon13 = (ImageView) view.findViewById(com.battery.replife.R.id.i13);
		this.statusIcon14 = (ImageView) view.findViewById(com.battery.replife.R.id.i14);
		this.statusIcon15 = (ImageView) view.findViewById(com.battery.replife.R.id.i15);
		this.statusIcon16 = (ImageView) view.findViewById(com.battery.replife.R.id.i16);
		this.statusIcon17 = (ImageView) view.findViewById(com.battery.replife.R.id.i17);
		this.statusIcon18 = (ImageView) view.findViewById(com.battery.replife.R.id.i18);
		this.statusIcon19 = (ImageView) view.findViewById(com.battery.replife.R.id.i19);
		this.statusIcon20 = (ImageView) view.findViewById(com.battery.replife.R.id.i20);
		this.statusIcon21 = (ImageView) view.findViewById(com.battery.replife.R.id.i21);
		this.statusIcon22 = (ImageView) view.findViewById(com.battery.replife.R.id.i22);
		this.statusIcon23 = (ImageView) view.findViewById(com.battery.replife.R.id.i23);
		this.statusIcon24 = (ImageView) view.findViewById(com.battery.replife.R.id.i24);
		this.statusIcon25 = (ImageView) view.findViewById(com.battery.replife.R.id.i25);
		this.statusIcon26 = (ImageView) view.findViewById(com.battery.replife.R.id.i26);
		this.statusIcon27 = (ImageView) view.findViewById(com.battery.replife.R.id.i27);
		this.statusIcon28 = (ImageView) view.findViewById(com.battery.replife.R.id.i28);
		this.statusIcon29 = (ImageView) view.findViewById(com.battery.replife.R.id.i29);
		this.statusIcon30 = (ImageView) view.findViewById(com.battery.replife.R.id.i30);
		this.statusIcon31 = (ImageView) view.findViewById(com.battery.replife.R.id.i31);
		this.statusIcon32 = (ImageView) view.findViewById(com.battery.replife.R.id.i32);
		this.statusIcon33 = (ImageView) view.findViewById(com.battery.replife.R.id.i33);
		this.statusIcon34 = (ImageView) view.findViewById(com.battery.replife.R.id.i34);
		this.statusIcon35 = (ImageView) view.findViewById(com.battery.replife.R.id.i35);
		this.statusIcon36 = (ImageView) view.findViewById(com.battery.replife.R.id.i36);
		this.statusIcon37 = (ImageView) view.findViewById(com.battery.replife.R.id.i37);
		this.statusIcon38 = (ImageView) view.findViewById(com.battery.replife.R.id.i38);
		this.statusIcon39 = (ImageView) view.findViewById(com.battery.replife.R.id.i39);
		this.statusIcon40 = (ImageView) view.findViewById(com.battery.replife.R.id.i40);
		this.statusIcon41 = (ImageView) view.findViewById(com.battery.replife.R.id.i41);
		this.statusIcon42 = (ImageView) view.findViewById(com.battery.replife.R.id.i42);
		this.statusIcon43 = (ImageView) view.findViewById(com.battery.replife.R.id.i43);
		this.statusIcon44 = (ImageView) view.findViewById(com.battery.replife.R.id.i44);
		this.statusIcon45 = (ImageView) view.findViewById(com.battery.replife.R.id.i45);
		this.statusIcon46 = (ImageView) view.findViewById(com.battery.replife.R.id.i46);
		this.statusIcon47 = (ImageView) view.findViewById(com.battery.replife.R.id.i47);
		this.statusIcon48 = (ImageView) view.findViewById(com.battery.replife.R.id.i48);
		this.statusIcon49 = (ImageView) view.findViewById(com.battery.replife.R.id.i49);
		this.statusIcon50 = (ImageView) view.findViewById(com.battery.replife.R.id.i50);
		this.statusIcon51 = (ImageView) view.findViewById(com.battery.replife.R.id.i51);
		this.statusIcon52 = (ImageView) view.findViewById(com.battery.replife.R.id.i52);
		this.statusIcon53 = (ImageView) view.findViewById(com.battery.replife.R.id.i53);
		this.statusIcon54 = (ImageView) view.findViewById(com.battery.replife.R.id.i54);
		this.statusIcon55 = (ImageView) view.findViewById(com.battery.replife.R.id.i55);
		this.statusIcon56 = (ImageView) view.findViewById(com.battery.replife.R.id.i56);
		this.statusIcon57 = (ImageView) view.findViewById(com.battery.replife.R.id.i57);
		this.statusIcon58 = (ImageView) view.findViewById(com.battery.replife.R.id.i58);
		this.statusIcon59 = (ImageView) view.findViewById(com.battery.replife.R.id.i59);
		this.statusIcon60 = (ImageView) view.findViewById(com.battery.replife.R.id.i60);
		this.statusIcon61 = (ImageView) view.findViewById(com.battery.replife.R.id.i61);
		this.statusIcon62 = (ImageView) view.findViewById(com.battery.replife.R.id.i62);
		this.statusIcon63 = (ImageView) view.findViewById(com.battery.replife.R.id.i63);
		this.statusIcon64 = (ImageView) view.findViewById(com.battery.replife.R.id.i64);
		this.statusIcon65 = (ImageView) view.findViewById(com.battery.replife.R.id.i65);
		this.statusIcon66 = (ImageView) view.findViewById(com.battery.replife.R.id.i66);
		this.statusIcon67 = (ImageView) view.findViewById(com.battery.replife.R.id.i67);
		this.statusIcon68 = (ImageView) view.findViewById(com.battery.replife.R.id.i68);
		this.statusIcon69 = (ImageView) view.findViewById(com.battery.replife.R.id.i69);
		this.statusIcon70 = (ImageView) view.findViewById(com.battery.replife.R.id.i70);
		this.statusIcon71 = (ImageView) view.findViewById(com.battery.replife.R.id.i71);
		this.statusIcon72 = (ImageView) view.findViewById(com.battery.replife.R.id.i72);
		this.statusIcon73 = (ImageView) view.findViewById(com.battery.replife.R.id.i73);
		this.statusIcon74 = (ImageView) view.findViewById(com.battery.replife.R.id.i74);
		this.statusIcon75 = (ImageView) view.findViewById(com.battery.replife.R.id.i75);
		this.statusIcon76 = (ImageView) view.findViewById(com.battery.replife.R.id.i76);
		this.statusIcon77 = (ImageView) view.findViewById(com.battery.replife.R.id.i77);
		this.statusIcon78 = (ImageView) view.findViewById(com.battery.replife.R.id.i78);
		this.statusIcon79 = (ImageView) view.findViewById(com.battery.replife.R.id.i79);
		this.statusIcon80 = (ImageView) view.findViewById(com.battery.replife.R.id.i80);
		this.statusIcon81 = (ImageView) view.findViewById(com.battery.replife.R.id.i81);
		this.statusIcon82 = (ImageView) view.findViewById(com.battery.replife.R.id.i82);
		this.statusIcon83 = (ImageView) view.findViewById(com.battery.replife.R.id.i83);
		this.statusIcon84 = (ImageView) view.findViewById(com.battery.replife.R.id.i84);
		this.statusIcon85 = (ImageView) view.findViewById(com.battery.replife.R.id.i85);
		this.statusIcon86 = (ImageView) view.findViewById(com.battery.replife.R.id.i86);
		this.statusIcon87 = (ImageView) view.findViewById(com.battery.replife.R.id.i87);
		this.statusIcon88 = (ImageView) view.findViewById(com.battery.replife.R.id.i88);
		this.statusIcon89 = (ImageView) view.findViewById(com.battery.replife.R.id.i89);
		this.statusIcon90 = (ImageView) view.findViewById(com.battery.replife.R.id.i90);
		this.statusIcon91 = (ImageView) view.findViewById(com.battery.replife.R.id.i91);
		this.statusIcon92 = (ImageView) view.findViewById(com.battery.replife.R.id.i92);
		this.statusIcon93 = (ImageView) view.findViewById(com.battery.replife.R.id.i93);
		this.statusIcon94 = (ImageView) view.findViewById(com.battery.replife.R.id.i94);
		this.statusIcon95 = (ImageView) view.findViewById(com.battery.replife.R.id.i95);
		this.statusIcon96 = (ImageView) view.findViewById(com.battery.replife.R.id.i96);
		this.statusIcon97 = (ImageView) view.findViewById(com.battery.replife.R.id.i97);
		this.statusIcon98 = (ImageView) view.findViewById(com.battery.replife.R.id.i98);
		this.statusIcon99 = (ImageView) view.findViewById(com.battery.replife.R.id.i99);
		this.statusIcon100 = (ImageView) view.findViewById(com.battery.replife.R.id.i100);
		this.statusIcon101 = (ImageView) view.findViewById(com.battery.replife.R.id.i101);
		this.statusIcon102 = (ImageView) view.findViewById(com.battery.replife.R.id.i102);
		this.statusIcon103 = (ImageView) view.findViewById(com.battery.replife.R.id.i103);
		this.statusIcon104 = (ImageView) view.findViewById(com.battery.replife.R.id.i104);
		this.statusIcon105 = (ImageView) view.findViewById(com.battery.replife.R.id.i105);
		this.statusIcon106 = (ImageView) view.findViewById(com.battery.replife.R.id.i106);
		this.statusIcon107 = (ImageView) view.findViewById(com.battery.replife.R.id.i107);
		this.statusIcon108 = (ImageView) view.findViewById(com.battery.replife.R.id.i108);
		this.statusIcon109 = (ImageView) view.findViewById(com.battery.replife.R.id.i109);
		this.statusIcon110 = (ImageView) view.findViewById(com.battery.replife.R.id.i110);
		this.statusIcon111 = (ImageView) view.findViewById(com.battery.replife.R.id.i111);
		this.statusIcon112 = (ImageView) view.findViewById(com.battery.replife.R.id.i112);
		this.statusIcon113 = (ImageView) view.findViewById(com.battery.replife.R.id.i113);
		this.statusIcon114 = (ImageView) view.findViewById(com.battery.replife.R.id.i114);
		this.statusIcon115 = (ImageView) view.findViewById(com.battery.replife.R.id.i115);
		this.statusIcon116 = (ImageView) view.findViewById(com.battery.replife.R.id.i116);
		this.statusIcon117 = (ImageView) view.findViewById(com.battery.replife.R.id.i117);
		this.statusIcon118 = (ImageView) view.findViewById(com.battery.replife.R.id.i118);
		this.statusIcon119 = (ImageView) view.findViewById(com.battery.replife.R.id.i119);
		this.statusIcon120 = (ImageView) view.findViewById(com.battery.replife.R.id.i120);
		this.icons.clear();
		this.icons.add(this.statusIcon1);
		this.icons.add(this.statusIcon2);
		this.icons.add(this.statusIcon3);
		this.icons.add(this.statusIcon4);
		this.icons.add(this.statusIcon5);
		this.icons.add(this.statusIcon6);
		this.icons.add(this.statusIcon7);
		this.icons.add(this.statusIcon8);
		this.icons.add(this.statusIcon9);
		this.icons.add(this.statusIcon10);
		this.icons.add(this.statusIcon11);
		this.icons.add(this.statusIcon12);
		this.icons.add(this.statusIcon13);
		this.icons.add(this.statusIcon14);
		this.icons.add(this.statusIcon15);
		this.icons.add(this.statusIcon16);
		this.icons.add(this.statusIcon17);
		this.icons.add(this.statusIcon18);
		this.icons.add(this.statusIcon19);
		this.icons.add(this.statusIcon20);
		this.icons.add(this.statusIcon21);
		this.icons.add(this.statusIcon22);
		this.icons.add(this.statusIcon23);
		this.icons.add(this.statusIcon24);
		this.icons.add(this.statusIcon25);
		this.icons.add(this.statusIcon26);
		this.icons.add(this.statusIcon27);
		this.icons.add(this.statusIcon28);
		this.icons.add(this.statusIcon29);
		this.icons.add(this.statusIcon30);
		this.icons.add(this.statusIcon31);
		this.icons.add(this.statusIcon32);
		this.icons.add(this.statusIcon33);
		this.icons.add(this.statusIcon34);
		this.icons.add(this.statusIcon35);
		this.icons.add(this.statusIcon36);
		this.icons.add(this.statusIcon37);
		this.icons.add(this.statusIcon38);
		this.icons.add(this.statusIcon39);
		this.icons.add(this.statusIcon40);
		this.icons.add(this.statusIcon41);
		this.icons.add(this.statusIcon42);
		this.icons.add(this.statusIcon43);
		this.icons.add(this.statusIcon44);
		this.icons.add(this.statusIcon45);
		this.icons.add(this.statusIcon46);
		this.icons.add(this.statusIcon47);
		this.icons.add(this.statusIcon48);
		this.icons.add(this.statusIcon49);
		this.icons.add(this.statusIcon50);
		this.icons.add(this.statusIcon51);
		this.icons.add(this.statusIcon52);
		this.icons.add(this.statusIcon53);
		this.icons.add(this.statusIcon54);
		this.icons.add(this.statusIcon55);
		this.icons.add(this.statusIcon56);
		this.icons.add(this.statusIcon57);
		this.icons.add(this.statusIcon58);
		this.icons.add(this.statusIcon59);
		this.icons.add(this.statusIcon60);
		this.icons.add(this.statusIcon61);
		this.icons.add(this.statusIcon62);
		this.icons.add(this.statusIcon63);
		this.icons.add(this.statusIcon64);
		this.icons.add(this.statusIcon65);
		this.icons.add(this.statusIcon66);
		this.icons.add(this.statusIcon67);
		this.icons.add(this.statusIcon68);
		this.icons.add(this.statusIcon69);
		this.icons.add(this.statusIcon70);
		this.icons.add(this.statusIcon71);
		this.icons.add(this.statusIcon72);
		this.icons.add(this.statusIcon73);
		this.icons.add(this.statusIcon74);
		this.icons.add(this.statusIcon75);
		this.icons.add(this.statusIcon76);
		this.icons.add(this.statusIcon77);
		this.icons.add(this.statusIcon78);
		this.icons.add(this.statusIcon79);
		this.icons.add(this.statusIcon80);
		this.icons.add(this.statusIcon81);
		this.icons.add(this.statusIcon82);
		this.icons.add(this.statusIcon83);
		this.icons.add(this.statusIcon84);
		this.icons.add(this.statusIcon85);
		this.icons.add(this.statusIcon86);
		this.icons.add(this.statusIcon87);
		this.icons.add(this.statusIcon88);
		this.icons.add(this.statusIcon89);
		this.icons.add(this.statusIcon90);
		this.icons.add(this.statusIcon91);
		this.icons.add(this.statusIcon92);
		this.icons.add(this.statusIcon93);
		this.icons.add(this.statusIcon94);
		this.icons.add(this.statusIcon95);
		this.icons.add(this.statusIcon96);
		this.icons.add(this.statusIcon97);
		this.icons.add(this.statusIcon98);
		this.icons.add(this.statusIcon99);
		this.icons.add(this.statusIcon100);
		this.icons.add(this.statusIcon101);
		this.icons.add(this.statusIcon102);
		this.icons.add(this.statusIcon103);
		this.icons.add(this.statusIcon104);
		this.icons.add(this.statusIcon105);
		this.icons.add(this.statusIcon106);
		this.icons.add(this.statusIcon107);
		this.icons.add(this.statusIcon108);
		this.icons.add(this.statusIcon109);
		this.icons.add(this.statusIcon110);
		this.icons.add(this.statusIcon111);
		this.icons.add(this.statusIcon112);
		this.icons.add(this.statusIcon113);
		this.icons.add(this.statusIcon114);
		this.icons.add(this.statusIcon115);
		this.icons.add(this.statusIcon116);
		this.icons.add(this.statusIcon117);
		this.icons.add(this.statusIcon118);
		this.icons.add(this.statusIcon119);
		this.icons.add(this.statusIcon120);
		
		prefs = getContext().getSharedPreferences(
		      "com.quarotia.drbattery", Context.MODE_PRIVATE);
		fixedBefore = prefs.getBoolean("key1", false);
		hintsEnabled = prefs.getBoolean("key3", false);
		calibratedBefore = prefs.getBoolean("key2", false);
		//simulating results
		inactiveSlot1 = randomSlot();
		inactiveSlot2 = randomSlot();
		inactiveSlot3 = randomSlot();
		inactiveSlot4 = randomSlot();
		inactiveSlot5 = randomSlot();
		lowSlot1 = randomSlot();	
		lowSlot2 = randomSlot();
		lowSlot3 = randomSlot();
		lowSlot4 = randomSlot();
		lowSlot5 = randomSlot();
		lowSlot6 = randomSlot();
		lowSlot7 = randomSlot();
		lowSlot8 = randomSlot();
		sequence.clear();
		sequence.add(inactiveSlot1);
		sequence.add(inactiveSlot2);
		sequence.add(inactiveSlot3);
		sequence.add(inactiveSlot4);
		sequence.add(inactiveSlot5);
		sequence.add(lowSlot1);
		sequence.add(lowSlot2);
		sequence.add(lowSlot3);
		sequence.add(lowSlot4);
		sequence.add(lowSlot5);
		sequence.add(lowSlot6);
		sequence.add(lowSlot7);
		sequence.add(lowSlot8);
		 if(!calibratedBefore){
	    	  
	    	  this.firstLayout.setVisibility(View.VISIBLE);
	    	  this.counterLayout.setVisibility(View.INVISIBLE);
	    	  
	      }else{

	    	  this.firstLayout.setVisibility(View.INVISIBLE);
	    	  this.counterLayout.setVisibility(View.VISIBLE);
	    	  
	      }
		return view;
	}

	@Override
	public final void onResume() {
		
		if(resultReady){
			this.finalDialog = new FixFinishDialog();
			this.finalDialog.setCancelable(false);
			this.finalDialog.show(getFragmentManager(), "dialogue finale");
			resultReady = false;
			Iterator iterator = this.icons.iterator();
			while(iterator.hasNext()){
				ImageView icon = (ImageView) iterator.next();
				icon.setImageDrawable(ContextCompat.getDrawable(getContext(), com.battery.replife.R.drawable.neutral));
			}
				

		}
		super.onResume();
		
	}

}
