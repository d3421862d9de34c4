/*
 * Builds the table of external technical staff costs shown on the PessoalSC2 page, and copies each
 * computed amount into the QInv investment table. For every staff row in PessoalSC2,
 * custos_pessoal_xml adds up that person's hours per activity and per year from each activity's
 * external-resources table. It multiplies those hours by the row's unit cost and keeps one row
 * here per activity, month, class and establishment. Each amount also goes to qinv, which writes
 * the matching QInv row and flags it with calculado "S" so that a later pass can find it again.
 * The yearly totals are written back to the PessoalSC2 row and to the page's total field.
 */
package fme;

import java.util.Vector;

class CBTabela_QInv_CP_Ext extends CBTabela {

  public String getPagina() {return "PessoalSC2";}

  /**
   * Set in the constructor; it supplies the JTable and scroll pane, and custos_pessoal_xml uses it
   * for the total field.
   */
  Frame_PessoalSC2 P;

  /**
   * Used only as the enclosing instance that the inner class Frame_ActLista.CActividades needs
   * before it can be created.
   */
  Frame_ActLista PgAct = (Frame_ActLista) fmeApp.Paginas.getPage("ActLista");

  CBTabela_QInv_CP_Ext() {
    tag = "Inv_CP_Ext";
    P = (Frame_PessoalSC2) fmeApp.Paginas.getPage("PessoalSC2");
    // Without the PessoalSC2 page the constructor returns before defining columns or binding a
    // JTable, so started is not set here.
    if (P==null) {
      return;
    }

    started = true;

    cols = new CHTabColModel[25];
    cols[0] = new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT);
    cols[1] = new CHTabColModel("design", "Designação", true, true, true, null );
    cols[2] = new CHTabColModel("excepcao", "Exceção", true, true, true, null );
    cols[2].is_check = true;
    cols[3] = new CHTabColModel("calendario", "Aquisição<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES);
    cols[4] = new CHTabColModel("unidade", "Unidade", true, true, true, null);
    cols[5] = new CHTabColModel("quantidade", "Quantidade", true, true, true, CFLib.VLD_VALOR);
    cols[6] = new CHTabColModel("custo_unit", "Custo<br>Unitário", true, true, true, CFLib.VLD_VALOR);
    cols[7] = new CHTabColModel("investimento", "Investimento", true, true, true, CFLib.VLD_VALOR);
    cols[8] = new CHTabColModel("elegivel", "Elegível", true, true, true, CFLib.VLD_VALOR_0);
    cols[9] = new CHTabColModel("classe", "Classificação das Despesas (id)", true, true, false, null);
    cols[10] = new CHTabColModel("classe_d", "Classificação das Despesas", false, true, true, null);
    cols[11] = new CHTabColModel("actividade", "Atividade", true, true, true, null);
    cols[12] = new CHTabColModel("activ", "Atividade", false, true, false, null);
    cols[13] = new CHTabColModel("activ_d", "Atividade", false, true, false, null);
    cols[14] = new CHTabColModel("activ_idt", "Cód. Ativ.<br>I&DT", true, true, false, null);
    cols[15] = new CHTabColModel("snc", "SNC (id)", true, true, false, null);
    cols[16] = new CHTabColModel("snc_d", "SNC", false, true, true, null);
    cols[17] = new CHTabColModel("tx_amort", "%<br>Amortização", false, true, false, CFLib.VLD_PERC);
    cols[18] = new CHTabColModel("coprom", "Copromotor (id)", false, true, false, null);
    cols[19] = new CHTabColModel("coprom_d", "Copromotor", false, true, false, null);
    cols[20] = new CHTabColModel("estab", "Estab.", true, true, true, null);
    cols[21] = new CHTabColModel("concelho", "Concelho (id)", true, true, false, null );
    cols[22] = new CHTabColModel("concelho_d", "Concelho", false, false, true, null );
    cols[23] = new CHTabColModel("nuts_ii", "NUTS II (id)", true, true, false, null );
    cols[24] = new CHTabColModel("nuts_ii_d", "NUTS II", false, false, true, null );

    init_dados(0);
    init_handler(P.getJTable_QInv3());
    P.getJTable_QInv3().addKeyListener(new TableKeyListener(this));
    // Columns with no set_col_* call below (9, 12 to 15, 18, 21 and 23) get no layout from this
    // constructor.
    handler.width = P.getJScrollPane_QInv3().getWidth();
    handler.set_col_text(0, 0.08, "C");
    handler.set_col_text(1, 0.25, null);
    handler.set_col_check(2, 0.08);
    handler.set_col_text(3, 0.10, null);
    handler.set_col_text(4, 0.10, "C");
    handler.set_col_text(5, 0.10, "R");
    handler.set_col_text(6, 0.10, "R");
    handler.set_col_text(7, 0.15, "R");
    handler.set_col_text(8, 0.15, "R");
    handler.set_col_text(10, 0.25, null);
    handler.set_col_text(11, 0.10, "C");
    handler.set_col_text(16, 0.25, null);
    handler.set_col_text(17, 0.10, "R");
    handler.set_col_text(19, 0.20, null);
    handler.set_col_text(20, 0.075, "C");
    handler.set_col_text(22, 0.15, null);
    handler.set_col_text(24, 0.15, null);
    started = true;
  }
  
  /**
   * Loops run staff row, then activity, then year. A zero year for any activity returns at once,
   * so totals, the page total and the repaint are skipped.
   */
  void custos_pessoal_xml() {
		init_dados(0);
		CBTabela_PessoalSC2 t = CBData.PessoalSC2;
		for (int i=0; i<t.dados.size(); i++) {
			String n_ordem = t.getColValue("n_ordem", i);
			// Rows with no n_ordem are skipped and keep their earlier custo_* values.
			if (n_ordem.equals("")) continue;
			double custo = _lib.to_double(t.getColValue("custo", i));
			String classe = t.getColValue("classe", i);
			String estab = t.getColValue("estab", i);
			// Totals for this person for year offsets 0 to 5. They never include amounts merged in
			// from existing rows below.
			double inv_tt_0 = 0;
			double inv_tt_1 = 0;
			double inv_tt_2 = 0;
			double inv_tt_3 = 0;
			double inv_tt_4 = 0;
			double inv_tt_5 = 0;
			Vector<Frame_ActLista.CActividades> tab_activs = new Vector<Frame_ActLista.CActividades>();
			// ActLista.dados and Lista_RecursosExt are read with the same index j, so both must
			// stay the same length and in the same order.
			for (int j=0; j<CBData.ActLista.dados.size(); j++) {
				CBTabela_ActRecursosExt rec_ext = CBData.ActLista.Lista_RecursosExt.elementAt(j);
				int ano_cand = _lib.numUnNull(CBData.Params.getByName(rec_ext.ano_val).v);
				if (ano_cand == 0) return;
				String n_activ = CBData.ActLista.getColValue("n_ordem", j);
				
				double ano_0 = rec_ext.getColSum("tecnico", n_ordem, "ano_0");
				double ano_1 = rec_ext.getColSum("tecnico", n_ordem, "ano_1");
				double ano_2 = rec_ext.getColSum("tecnico", n_ordem, "ano_2");
				double ano_3 = rec_ext.getColSum("tecnico", n_ordem, "ano_3");
				double ano_4 = rec_ext.getColSum("tecnico", n_ordem, "ano_4");
				double ano_5 = rec_ext.getColSum("tecnico", n_ordem, "ano_5");
				boolean new_activ = true;
				for (int k=0; k<tab_activs.size(); k++) {
					// A repeated activity number adds its hours to the earlier ones, so each
					// activity keeps a single set of six yearly values.
					if (tab_activs.get(k).n_ordem.equals(n_activ)) {
						tab_activs.get(k).ano_0 += ano_0;
						tab_activs.get(k).ano_1 += ano_1;
						tab_activs.get(k).ano_2 += ano_2;
						tab_activs.get(k).ano_3 += ano_3;
						tab_activs.get(k).ano_4 += ano_4;
						tab_activs.get(k).ano_5 += ano_5;
						new_activ = false;
						break;
					}
				}
				// Only the first occurrence stores its ano_cand; later duplicates add hours but
				// their own year is ignored.
				if (new_activ) 
					tab_activs.add(PgAct.new CActividades(n_activ, ano_0, ano_1, ano_2, ano_3, ano_4, ano_5, ano_cand));
			}
			for (int k=0; k<tab_activs.size(); k++) {
				String n_activ = tab_activs.get(k).n_ordem;
				int ano_cand = tab_activs.get(k).ano_cand;
				double n_h_0 = tab_activs.get(k).ano_0;
				double n_h_1 = tab_activs.get(k).ano_1;
				double n_h_2 = tab_activs.get(k).ano_2;
				double n_h_3 = tab_activs.get(k).ano_3;
				double n_h_4 = tab_activs.get(k).ano_4;
				double n_h_5 = tab_activs.get(k).ano_5;
				// Six calendar years from ano_cand. Each if block matches exactly one ii, and a
				// zero hour count for that year skips the rest of the pass, so no row or QInv
				// entry is made for it.
				for (int ii=ano_cand; ii<=ano_cand+5; ii++) {
					double inv = 0;
					if (ii == ano_cand) {
						// Example: 40 hours at a custo of 25 give inv = 1000, which is added to
						// inv_tt_0 and dated ano_cand-12.
						if (n_h_0 != 0) inv = _lib.round(n_h_0 * custo);
						else continue;
						inv_tt_0 += inv;
					}
					if (ii == ano_cand+1) {
						if (n_h_1 != 0) inv = _lib.round(n_h_1 * custo);
						else continue;
						inv_tt_1 += inv;
					}
					if (ii == ano_cand+2) {
						if (n_h_2 != 0) inv = _lib.round(n_h_2 * custo);
						else continue;
						inv_tt_2 += inv;
					}
					if (ii == ano_cand+3) {
						if (n_h_3 != 0) inv = _lib.round(n_h_3 * custo);
						else continue;
						inv_tt_3 += inv;
					}
					if (ii == ano_cand+4) {
						if (n_h_4 != 0) inv = _lib.round(n_h_4 * custo);
						else continue;
						inv_tt_4 += inv;
					}
					if (ii == ano_cand+5) {
						if (n_h_5 != 0) inv = _lib.round(n_h_5 * custo);
						else continue;
						inv_tt_5 += inv;
					}
					boolean existe = false;
					String calend = String.valueOf(ii) + "-12";
					// o investimento em recursos humanos não pode ultrapassar a data
					// de fim de projecto
					if (CBData.DadosProjecto.getByName("dt_fim").v.length() > 0) {
						int ano_f = _lib.to_int(CBData.DadosProjecto.getByName("dt_fim").v.substring(0, 4));
						// The comparison is on yyyy-mm strings. With dt_fim 2021-06-30 and ii
						// 2021, "2021-12" is greater than "2021-06", so the row is dated 2021-06.
						// Only the end year is capped.
						if ((ii == ano_f) && (calend.compareTo(CBData.DadosProjecto.getByName("dt_fim").v.substring(0, 7)) > 0)) {
							calend = CBData.DadosProjecto.getByName("dt_fim").v.substring(0, 7);
						}
					}
					int qi;
					// A row matches on activity, month, class and establishment. A match adds the
					// stored investment to inv and overwrites investimento and elegivel with that
					// sum, so qinv receives the combined amount.
					for (qi=0; qi<dados.size(); qi++) {
						if (this.getColValue("actividade", qi).equals(n_activ)
								&& this.getColValue("calendario", qi).equals(calend)
								&& this.getColValue("classe", qi).equals(classe)
								&& this.getColValue("estab", qi).equals(estab)) {
							inv += _lib.round(_lib.to_double(this.getColValue("investimento", qi)));
							this.setColValue("investimento", qi, _lib.to_string(inv));
							this.setColValue("elegivel", qi, _lib.to_string(inv));
							existe = true;
							break;
						}
					}
					if (inv != 0){
						// qinv runs before add_row and is given existe, so QInv reuses its flagged
						// row when amounts merge and inserts a new row otherwise.
						qinv(inv, n_activ, classe, estab, calend, existe);
						if (existe) continue;
						this.add_row();
						qi = this.dados.size()-1;
						this.setColValue("design", qi, "Pessoal técnico externo");
						this.setColValue("calendario", qi, calend);
						this.setColValue("investimento", qi, _lib.to_string(inv));
						this.setColValue("elegivel", qi, _lib.to_string(inv));
						if (classe.length() > 0) {
							this.setColValue("classe", qi, classe);
							this.on_update("classe", qi, classe);
							this.setColValue("classe_d", qi, CTabelas.Honorarios.lookup(0, classe, 1));
						}
						this.setColValue("actividade", qi, n_activ);
						// Every row created here gets the fixed SNC account s622 with its
						// description.
						this.setColValue("snc", qi, "s622");
						this.setColValue("snc_d", qi, "62.2 - Serviços especializados");
						this.setColValue("estab", qi, estab);
						String concelho = "";
						String concelho_d = "";
						String nuts_ii = "";
						String nuts_ii_d = "";
						if (estab.length() > 0) {
							// The establishment lookup uses filter 1 on column 3 of EstabsF1 and
							// reads the concelho from column 2.
							CTabelas.EstabsF1.set_filter(3, "1");
							concelho = CTabelas.EstabsF1.lookup(0, estab, 2);
							if (concelho.length() > 0) {
								concelho_d = CTabelas.Concelhos.lookup(0, concelho, 1);
								int idx = CTabelas.Concelhos.getIndexFromCode(concelho) + 1;
								// getColFromIndex counts rows from 1, so getIndexFromCode + 1 is the
								// concelho's own row. The first two characters of its NUTS III code
								// (column 2) are the NUTS II code.
								nuts_ii = CTabelas.Concelhos.getColFromIndex(idx, 2).substring(0,2);
								if (nuts_ii.length() > 0) {
									nuts_ii_d = CTabelas.NUTS_II.lookup(0, nuts_ii, 1);
								}
							}
						}
						// All four location columns are written every time, as empty strings when
						// estab or its concelho is blank.
						this.setColValue("concelho", qi, concelho);
						this.setColValue("concelho_d", qi, concelho_d);
						this.setColValue("nuts_ii", qi, nuts_ii);
						this.setColValue("nuts_ii_d", qi, nuts_ii_d);					
					}
				}
			}
			// custo_0 to custo_5 hold this person's yearly totals, and custo_total holds their
			// rounded sum.
			t.setColValue("custo_0", i, _lib.to_string(inv_tt_0));
			t.setColValue("custo_1", i, _lib.to_string(inv_tt_1));
			t.setColValue("custo_2", i, _lib.to_string(inv_tt_2));
			t.setColValue("custo_3", i, _lib.to_string(inv_tt_3));
			t.setColValue("custo_4", i, _lib.to_string(inv_tt_4));
			t.setColValue("custo_5", i, _lib.to_string(inv_tt_5));
			double custo_total = _lib.round(inv_tt_0+inv_tt_1+inv_tt_2+inv_tt_3+inv_tt_4+inv_tt_5);
			t.setColValue("custo_total", i, _lib.to_string(custo_total));
		}
		// The page total is getSum over custo_total for every PessoalSC2 row.
		P.getJTextField_Total().setText(_lib.to_format(_lib.round(t.getSum("custo_total"))));
		handler.j.revalidate();
		handler.j.repaint();
	}
  
  /**
   * The QInv row is chosen by scanning upward from the last row. For a new amount, a row is
   * inserted just after the last non-empty row. For a merged amount, it reuses the lowest row
   * flagged calculado "S" that has the same design, activity, month, class and establishment. If
   * nothing qualifies, linha keeps the last index.
   */
  void qinv(double inv, String n_activ, String classe, String estab, String calend, boolean existe) {
		// Copia para o quadro de quantificação de investimento
		// Adiciona a linha
		int linha = CBData.QInv.dados.size()-1;
		for (int i=linha; i>=0; i--) {
			if (!existe) {
				if (!CBData.QInv.isRowEmpty(i)) {
					linha = i;
					// ++linha makes the inserted row the one after i, and linha then points at it.
					CBData.QInv.ins_row_at(++linha);
					break;
				}
			}
			else {
				String calc = CBData.QInv.getColValue("calculado", i);
				// Only rows carrying the flag that qinv sets at its end are considered for an
				// update.
				if ( (calc.length() > 0) && (calc.equals("S")) ) {
					if (CBData.QInv.getColValue("design", i).equals("Pessoal técnico externo"))
						if (CBData.QInv.getColValue("actividade", i).equals(n_activ))
							if (CBData.QInv.getColValue("calendario", i).equals(calend))
								if (CBData.QInv.getColValue("classe", i).equals(classe))
									if (CBData.QInv.getColValue("estab", i).equals(estab)) {
										linha = i;
										break;
									}
				}
			}
		}
		CBData.QInv.setColValue("design", linha, "Pessoal técnico externo");
		CBData.QInv.setColValue("calendario", linha, calend);
		// For a merge, inv is already the combined amount, so the row's value is replaced rather
		// than added to.
		CBData.QInv.setColValue("investimento", linha, _lib.to_string(inv));
		CBData.QInv.setColValue("elegivel", linha, _lib.to_string(inv));
		if (classe.length() > 0) {
			CBData.QInv.setColValue("classe", linha, classe);
			CBData.QInv.on_update("classe", linha, classe);
			CBData.QInv.setColValue("classe_d", linha, CTabelas.Honorarios.lookup(0, classe, 1));
		}
		CBData.QInv.setColValue("actividade", linha, n_activ);
		CBData.QInv.setColValue("snc", linha, "s622");
		CBData.QInv.setColValue("snc_d", linha, "62.2 - Serviços especializados");
		CBData.QInv.setColValue("estab", linha, estab);
		// Unlike this table, QInv gets estab through on_update, and this method sets none of its
		// location columns.
		CBData.QInv.on_update("estab", linha, estab);
		// Set last; this flag is what lets a later merge find the row.
		CBData.QInv.setColValue("calculado", linha, "S");
	}
}
