package fme;

/**
 * Os dados da candidatura. São criados depois das páginas: as tabelas procuram a sua página.
 */
class CBData {
	static CBRegisto_Params Params = new CBRegisto_Params();
	static CBRegisto Promotor = new CBRegisto();
	static CBRegisto DadosProjecto = new CBRegisto();
	static {
		Frame_Promotor p = (Frame_Promotor) fmeApp.Paginas.getPage("Promotor");
		new CBCampo(Promotor, "nome", p.getJTextField_Nome());
		new CBCampo(Promotor, "dt_inicio_act", p.getJTextField_DtInicio());
		new CBCampo(DadosProjecto, "dt_fim", p.getJTextField_DtFim());
	}
	static CBTabela_Estabs Estabs = new CBTabela_Estabs();
	static CBRegisto_CurricIDT CurricIDT = new CBRegisto_CurricIDT();
	static CBTabela_PropIntelectual PropIntelectual = new CBTabela_PropIntelectual();
	static CBRegisto_ActivEcon ActivEcon = new CBRegisto_ActivEcon();
	static CBTabela_QInv QInv = new CBTabela_QInv();
	static CBTabela_ActLista ActLista = new CBTabela_ActLista();
	static CBTabela_Tecnicos2 Tecnicos2 = new CBTabela_Tecnicos2();
	static CBTabela_PessoalSC2 PessoalSC2 = new CBTabela_PessoalSC2();
	static CBTabela_QInv_CP Inv_CP = new CBTabela_QInv_CP();
	static CBTabela_QInv_CP_Ext Inv_CP_Ext = new CBTabela_QInv_CP_Ext();

	// Refaz os custos com pessoal (externo, se ext): tira do quadro de investimento as linhas
	// calculadas da vez anterior e volta a calcular.
	static void custos_pessoal(boolean ext) {
		QInv.remove_calculadas(ext ? "Pessoal técnico externo" : "Pessoal técnico");
		if (ext) Inv_CP_Ext.custos_pessoal_xml();
		else Inv_CP.custos_pessoal_xml();
	}
}
