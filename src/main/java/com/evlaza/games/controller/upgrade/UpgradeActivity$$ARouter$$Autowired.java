package com.evlaza.games.controller.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.b.a_2;

public class UpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    UpgradeActivity substitute = (UpgradeActivity)target;
    substitute.mVersionInfo = substitute.getIntent().getParcelableExtra("version_info");
  }
}
